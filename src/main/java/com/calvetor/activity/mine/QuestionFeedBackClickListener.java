/*
 * Relays a debounced click to QuestionFeedBackActivity.onClick() without the clicked view, since
 * that method takes no arguments; repeat taps before the last click is handled are skipped.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionFeedBackClickListener extends DebouncingOnClickListener {
    final QuestionFeedBackActivity$$ViewBinder binder;
    final QuestionFeedBackActivity activity;

    QuestionFeedBackClickListener(QuestionFeedBackActivity$$ViewBinder binder, QuestionFeedBackActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
