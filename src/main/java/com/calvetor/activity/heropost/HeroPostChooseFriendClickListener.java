/*
 * Forwards a debounced tap on a control bound by HeroPostChooseFriendActivity$$ViewBinder to the
 * activity.
 */
package com.calvetor.activity.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeroPostChooseFriendClickListener extends DebouncingOnClickListener {
  final HeroPostChooseFriendActivity$$ViewBinder binder;

  final HeroPostChooseFriendActivity activity;

  HeroPostChooseFriendClickListener(HeroPostChooseFriendActivity$$ViewBinder binder,
      HeroPostChooseFriendActivity activity) {
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      // The tapped view is not passed on; the activity's no-argument onClick handles this control.
      activity.onClick();
  }
}
