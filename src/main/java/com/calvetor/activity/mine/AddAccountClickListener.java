/*
 * Forwards a debounced click to AddAccountActivity.onClick(), which takes no arguments, so the
 * clicked view is dropped; the binder reference is only held.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAccountClickListener extends DebouncingOnClickListener {
    final AddAccountActivity$$ViewBinder binder;
    final AddAccountActivity activity;

    AddAccountClickListener(AddAccountActivity$$ViewBinder binder, AddAccountActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
