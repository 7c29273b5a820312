/*
 * Debounced click listener for CommitQuestionActivity. Further clicks are ignored until the main
 * thread re-enables clicking, and each accepted click calls the activity's no-argument onClick.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitQuestionClickListener extends DebouncingOnClickListener {
    final CommitQuestionActivity$$ViewBinder binder;
    final CommitQuestionActivity target;

    CommitQuestionClickListener(CommitQuestionActivity$$ViewBinder commitQuestionActivity$$ViewBinder, CommitQuestionActivity commitQuestionActivity) {
        this.binder = commitQuestionActivity$$ViewBinder;
        this.target = commitQuestionActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
