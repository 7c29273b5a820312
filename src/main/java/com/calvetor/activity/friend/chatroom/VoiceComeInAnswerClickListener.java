package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Answer taps reach onClick, which starts ChannelActivity with the call extras and finishes this
 * screen.
 */
class VoiceComeInAnswerClickListener extends DebouncingOnClickListener {
  final VoiceComeInActivity$$ViewBinder binder;
  final VoiceComeInActivity activity;

  VoiceComeInAnswerClickListener(VoiceComeInActivity$$ViewBinder binder, VoiceComeInActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
