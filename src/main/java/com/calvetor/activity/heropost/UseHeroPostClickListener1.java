/*
 * Passes a debounced tap on a control bound by UseHeroPostActivity$$ViewBinder on to the
 * activity's onClick(View).
 */
package com.calvetor.activity.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UseHeroPostClickListener1 extends DebouncingOnClickListener {
  final UseHeroPostActivity$$ViewBinder binder;

  final UseHeroPostActivity activity;

  UseHeroPostClickListener1(UseHeroPostActivity$$ViewBinder binder, UseHeroPostActivity activity) {
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      // The tapped view goes through unchanged, so the activity's shared onClick receives the
      // control that fired.
      activity.onClick(view);
  }
}
