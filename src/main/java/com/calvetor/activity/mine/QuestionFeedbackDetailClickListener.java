/*
 * Passes a debounced click on a QuestionFeedbackDetailActivity view to activity.onClick(v),
 * handing over the clicked view; repeated taps arriving before the previous click is handled are
 * dropped.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFeedbackDetailClickListener extends DebouncingOnClickListener {
    final QuestionFeedbackDetailActivity$$ViewBinder binder;
    final QuestionFeedbackDetailActivity activity;

    QuestionFeedbackDetailClickListener(QuestionFeedbackDetailActivity$$ViewBinder binder, QuestionFeedbackDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
