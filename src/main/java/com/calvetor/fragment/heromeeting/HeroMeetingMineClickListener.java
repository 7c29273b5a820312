/*
 * Routes debounced clicks to HeroMeetingMineFragment.onClick. That handler takes no view argument,
 * so every click reaching it is handled alike whichever view was tapped.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeroMeetingMineClickListener extends DebouncingOnClickListener {
  final HeroMeetingMineFragment$$ViewBinder binder;
  final HeroMeetingMineFragment fragment;

  HeroMeetingMineClickListener(HeroMeetingMineFragment$$ViewBinder viewBinder,
      HeroMeetingMineFragment heroMeetingMineFragment) {
    this.binder = viewBinder;
    this.fragment = heroMeetingMineFragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick();
  }
}
