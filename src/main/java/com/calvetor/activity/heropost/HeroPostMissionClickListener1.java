/*
 * Passes a debounced tap on a control bound by HeroPostMissionActivity$$ViewBinder on to the
 * activity's onClick(View).
 */
package com.calvetor.activity.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeroPostMissionClickListener1 extends DebouncingOnClickListener {
  final HeroPostMissionActivity$$ViewBinder binder;

  final HeroPostMissionActivity activity;

  HeroPostMissionClickListener1(HeroPostMissionActivity$$ViewBinder binder,
      HeroPostMissionActivity activity) {
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      // The tapped view goes through unchanged, so the activity's onClick receives the view that
      // fired.
      activity.onClick(view);
  }
}
