/*
 * Debounced listener for the cancel view; each accepted click reaches VideoGoOutActivity.onClick,
 * where ivCancel, like btnBack, finishes the activity.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoGoOutCancelClickListener extends DebouncingOnClickListener {
  final VideoGoOutActivity$$ViewBinder binder;
  final VideoGoOutActivity activity;

  VideoGoOutCancelClickListener(VideoGoOutActivity$$ViewBinder binder, VideoGoOutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
