/*
 * Forwards each debounced click to AlreadySendHeroPostAmapDetailActivity's onClick, so that
 * activity's own handling of the view id decides the action; the binder reference is only stored.
 */
package com.calvetor.activity.heropost.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlreadySendActivityClickListener extends DebouncingOnClickListener {
  final AlreadySendHeroPostAmapDetailActivity$$ViewBinder binder;

  final AlreadySendHeroPostAmapDetailActivity activity;

  AlreadySendActivityClickListener(
    AlreadySendHeroPostAmapDetailActivity$$ViewBinder binder, AlreadySendHeroPostAmapDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only after ButterKnife's debouncing lets the click through, so rapid repeat taps reach
    // onClick once.
    activity.onClick(view);
  }
}
