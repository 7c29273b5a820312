/*
 * Relays a debounced click to SubmitFeedBackActivity.onClick() without the clicked view, since
 * that method takes no arguments; repeat taps before the previous click is handled are skipped.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitFeedBackClickListener extends DebouncingOnClickListener {
    final SubmitFeedBackActivity$$ViewBinder binder;
    final SubmitFeedBackActivity activity;

    SubmitFeedBackClickListener(SubmitFeedBackActivity$$ViewBinder binder, SubmitFeedBackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
