/*
 * ButterKnife click listener that passes each accepted click to VoiceGoOutActivity.onClick;
 * DebouncingOnClickListener ignores clicks that follow too quickly.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoiceGoOutButtonClickListener extends DebouncingOnClickListener {
    final VoiceGoOutActivity$$ViewBinder binder;
    final VoiceGoOutActivity target;

    VoiceGoOutButtonClickListener(VoiceGoOutActivity$$ViewBinder viewBinder, VoiceGoOutActivity voiceGoOutActivity) {
        this.binder = viewBinder;
        this.target = voiceGoOutActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
