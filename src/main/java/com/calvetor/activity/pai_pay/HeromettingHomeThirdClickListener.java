/*
 * Routes taps on a third group of HeromettingHomeActivity's bound views to its shared onClick with
 * the tapped view, after ButterKnife's debouncing base filters out rapid repeats.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeromettingHomeThirdClickListener extends DebouncingOnClickListener {
  final HeromettingHomeActivity$$ViewBinder binder;
  final HeromettingHomeActivity activity;

  HeromettingHomeThirdClickListener(HeromettingHomeActivity$$ViewBinder binder,
      HeromettingHomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
