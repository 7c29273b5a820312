/*
 * Forwards a debounced click to ProblemFeedbackActivity.onClick(), the overload without arguments,
 * so the clicked view is not passed on; rapid repeat taps are dropped.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProblemFeedbackClickListener3 extends DebouncingOnClickListener {
    final ProblemFeedbackActivity$$ViewBinder binder;
    final ProblemFeedbackActivity activity;

    ProblemFeedbackClickListener3(ProblemFeedbackActivity$$ViewBinder binder, ProblemFeedbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
