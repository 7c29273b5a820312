/*
 * Sends a debounced click from a ProblemFeedbackActivity view to activity.onClick(v), including
 * the view; quick repeat taps before the last click is handled are ignored.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProblemFeedbackClickListener2 extends DebouncingOnClickListener {
    final ProblemFeedbackActivity$$ViewBinder binder;
    final ProblemFeedbackActivity activity;

    ProblemFeedbackClickListener2(ProblemFeedbackActivity$$ViewBinder binder, ProblemFeedbackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
