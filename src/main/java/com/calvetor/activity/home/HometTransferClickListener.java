/*
 * Routes a debounced click on the home transfer screen to the activity's no-argument onClick; the
 * clicked view is not passed on, so every view bound here triggers the same action.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HometTransferClickListener extends DebouncingOnClickListener {
    final HometTansferActivity$$ViewBinder binder;
    final HometTansferActivity activity;

    HometTransferClickListener(HometTansferActivity$$ViewBinder binder, HometTansferActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
