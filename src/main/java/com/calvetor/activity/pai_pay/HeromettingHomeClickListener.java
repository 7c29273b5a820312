/*
 * Forwards taps on views bound for HeromettingHomeActivity to its onClick together with the tapped
 * view; the debouncing base ignores quick repeat taps before doClick runs.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeromettingHomeClickListener extends DebouncingOnClickListener {
  final HeromettingHomeActivity$$ViewBinder binder;
  final HeromettingHomeActivity activity;

  HeromettingHomeClickListener(HeromettingHomeActivity$$ViewBinder binder,
      HeromettingHomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
