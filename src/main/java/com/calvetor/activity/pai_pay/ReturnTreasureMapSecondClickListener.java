/*
 * Sends debounced taps on a second set of ReturnTreasureMapActivity's bound views to its shared
 * onClick, passing the tapped view so the handler can tell them apart.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnTreasureMapSecondClickListener extends DebouncingOnClickListener {
  final ReturnTreasureMapActivity$$ViewBinder binder;
  final ReturnTreasureMapActivity activity;

  ReturnTreasureMapSecondClickListener(ReturnTreasureMapActivity$$ViewBinder binder,
      ReturnTreasureMapActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
