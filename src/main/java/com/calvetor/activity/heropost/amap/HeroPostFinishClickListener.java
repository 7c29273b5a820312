/*
 * Hands debounced clicks on the finish button to the activity's onClick, which then shows the
 * finish confirmation dialog.
 */
package com.calvetor.activity.heropost.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeroPostFinishClickListener extends DebouncingOnClickListener {
  final HeroPostAmapDetailActivity$$ViewBinder binder;

  final HeroPostAmapDetailActivity activity;

  HeroPostFinishClickListener(
    HeroPostAmapDetailActivity$$ViewBinder binder, HeroPostAmapDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
