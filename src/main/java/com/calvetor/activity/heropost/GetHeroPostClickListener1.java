/*
 * Passes a debounced tap on a control bound by GetHeroPostActivity$$ViewBinder on to the
 * activity's onClick(View).
 */
package com.calvetor.activity.heropost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetHeroPostClickListener1 extends DebouncingOnClickListener {
  final GetHeroPostActivity$$ViewBinder binder;

  final GetHeroPostActivity activity;

  GetHeroPostClickListener1(GetHeroPostActivity$$ViewBinder binder, GetHeroPostActivity activity) {
      this.binder = binder;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      // The tapped view goes through unchanged, so the activity's single onClick receives the view
      // that fired.
      activity.onClick(view);
  }
}
