package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back taps reach onClick, which calls resendFailedMessage before finishing the screen.
 */
class VoiceComeInBackClickListener extends DebouncingOnClickListener {
  final VoiceComeInActivity$$ViewBinder binder;
  final VoiceComeInActivity activity;

  VoiceComeInBackClickListener(VoiceComeInActivity$$ViewBinder binder, VoiceComeInActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
