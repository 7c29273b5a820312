/*
 * Forwards a debounced click to QuestionDetailActivity.onClick(), which takes no arguments, so the
 * clicked view is dropped; taps before the previous click is handled are ignored.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionDetailClickListener extends DebouncingOnClickListener {
    final QuestionDetailActivity$$ViewBinder binder;
    final QuestionDetailActivity activity;

    QuestionDetailClickListener(QuestionDetailActivity$$ViewBinder binder, QuestionDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
