/*
 * Passes a debounced tap on a control bound by HomeHeroPostActivity$$ViewBinder on to the
 * activity's onClick(View).
 */
package com.calvetor.activity.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeHeroPostClickListener2 extends DebouncingOnClickListener {
  final HomeHeroPostActivity$$ViewBinder binder;

  final HomeHeroPostActivity activity;

  HomeHeroPostClickListener2(HomeHeroPostActivity$$ViewBinder binder,
      HomeHeroPostActivity activity) {
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      // Runs after the base class's debounce check, so rapid repeat taps reach the activity once.
      activity.onClick(view);
  }
}
