/*
 * ButterKnife click listener that passes each accepted click to VideoComeInActivity.onClick;
 * DebouncingOnClickListener ignores clicks that follow too quickly.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoComeInClickListener extends DebouncingOnClickListener {
    final VideoComeInActivity$$ViewBinder binder;
    final VideoComeInActivity target;

    VideoComeInClickListener(VideoComeInActivity$$ViewBinder videoComeInActivity$$ViewBinder, VideoComeInActivity videoComeInActivity) {
        this.binder = videoComeInActivity$$ViewBinder;
        this.target = videoComeInActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
