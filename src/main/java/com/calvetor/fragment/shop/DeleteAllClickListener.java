/*
 * Sends a click on the delete-all row to ShoppingCartFragment.onClick. The debouncing base class
 * drops repeated clicks that arrive before the first one is handled.
 */
package com.calvetor.fragment.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteAllClickListener extends DebouncingOnClickListener {
    final ShoppingCartFragment$$ViewBinder binder;
    final ShoppingCartFragment fragment;

    DeleteAllClickListener(ShoppingCartFragment$$ViewBinder binder, ShoppingCartFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
