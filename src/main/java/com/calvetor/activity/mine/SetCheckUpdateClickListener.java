/*
 * Forwards a debounced click to SetCheckUpdateActivity.onClick(), which takes no arguments, so the
 * clicked view is dropped; taps before the previous click is handled are ignored.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetCheckUpdateClickListener extends DebouncingOnClickListener {
    final SetCheckUpdateActivity$$ViewBinder binder;
    final SetCheckUpdateActivity activity;

    SetCheckUpdateClickListener(SetCheckUpdateActivity$$ViewBinder binder, SetCheckUpdateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
