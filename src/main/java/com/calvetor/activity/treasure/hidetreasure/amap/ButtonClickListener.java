/*
 * Debounced click listener that hands each tap to the activity's onClick(View); the ButterKnife
 * base class drops rapid repeat taps before doClick runs.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ButtonClickListener extends DebouncingOnClickListener {
  final HideTreasureAMapActivity$$ViewBinder binder;

  final HideTreasureAMapActivity activity;

  ButtonClickListener(final HideTreasureAMapActivity$$ViewBinder binder,
      final HideTreasureAMapActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
