/*
 * Sends debounced taps on a second group of HeromettingHomeActivity's bound views to the same
 * onClick, passing the view so one handler can tell the controls apart.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeromettingHomeSecondClickListener extends DebouncingOnClickListener {
  final HeromettingHomeActivity$$ViewBinder binder;
  final HeromettingHomeActivity activity;

  HeromettingHomeSecondClickListener(HeromettingHomeActivity$$ViewBinder binder,
      HeromettingHomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
