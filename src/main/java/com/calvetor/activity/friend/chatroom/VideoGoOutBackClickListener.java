/*
 * Debounced click listener for the back button; each accepted click goes to
 * VideoGoOutActivity.onClick, which finishes the activity for btnBack.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoGoOutBackClickListener extends DebouncingOnClickListener {
  final VideoGoOutActivity$$ViewBinder binder;
  final VideoGoOutActivity activity;

  VideoGoOutBackClickListener(VideoGoOutActivity$$ViewBinder binder, VideoGoOutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
