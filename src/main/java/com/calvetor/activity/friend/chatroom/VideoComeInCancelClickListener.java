/*
 * Debounced click listener that forwards each accepted click, with its view, to the activity's
 * onClick, alongside the binder it was created with.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoComeInCancelClickListener extends DebouncingOnClickListener {
  final VideoComeInActivity$$ViewBinder binder;
  final VideoComeInActivity activity;

  VideoComeInCancelClickListener(VideoComeInActivity$$ViewBinder binder, VideoComeInActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
