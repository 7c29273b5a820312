/*
 * Sends a debounced click from the view bound by ReplyCommentActivity$$ViewBinder to
 * ReplyCommentActivity's no-argument onClick. The view argument is dropped.
 */
package com.calvetor.activity.weibo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyCommentClickListener extends DebouncingOnClickListener{
    final ReplyCommentActivity$$ViewBinder binder;
    final ReplyCommentActivity activity;

    ReplyCommentClickListener(ReplyCommentActivity$$ViewBinder binder, ReplyCommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(
            View view) {
        activity.onClick();
    }
}
