/*
 * ButterKnife click listener that passes each accepted click to VoiceComeInActivity.onClick;
 * DebouncingOnClickListener ignores clicks that follow too quickly.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoiceComeInClickListener extends DebouncingOnClickListener {
    final VoiceComeInActivity$$ViewBinder binder;
    final VoiceComeInActivity target;

    VoiceComeInClickListener(VoiceComeInActivity$$ViewBinder viewBinder, VoiceComeInActivity voiceComeInActivity) {
        this.binder = viewBinder;
        this.target = voiceComeInActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
