/*
 * Click listener that hands each click to the activity's onClick with the clicked view. Butter
 * Knife's DebouncingOnClickListener first drops rapid repeat clicks.
 */
package com.calvetor.activity.friend.chatroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoComeInButtonClickListener extends DebouncingOnClickListener {
  final VideoComeInActivity$$ViewBinder binder;
  final VideoComeInActivity activity;

  VideoComeInButtonClickListener(VideoComeInActivity$$ViewBinder binder, VideoComeInActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
