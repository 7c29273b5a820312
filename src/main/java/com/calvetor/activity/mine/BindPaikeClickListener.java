/*
 * Click listener for BindPaikeActivity. Through DebouncingOnClickListener, repeat clicks are
 * ignored until the main thread re-enables clicking, and each accepted click reaches the
 * activity's no-argument onClick.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPaikeClickListener extends DebouncingOnClickListener {
    final BindPaikeActivity$$ViewBinder binder;
    final BindPaikeActivity target;

    BindPaikeClickListener(BindPaikeActivity$$ViewBinder bindPaikeActivity$$ViewBinder, BindPaikeActivity bindPaikeActivity) {
        this.binder = bindPaikeActivity$$ViewBinder;
        this.target = bindPaikeActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
