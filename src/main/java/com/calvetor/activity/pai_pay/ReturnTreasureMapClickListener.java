/*
 * Hands taps on views bound for ReturnTreasureMapActivity to its onClick together with the tapped
 * view, once ButterKnife's debouncing base has ignored quick repeat taps.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnTreasureMapClickListener extends DebouncingOnClickListener {
  final ReturnTreasureMapActivity$$ViewBinder binder;
  final ReturnTreasureMapActivity activity;

  ReturnTreasureMapClickListener(ReturnTreasureMapActivity$$ViewBinder binder,
      ReturnTreasureMapActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
