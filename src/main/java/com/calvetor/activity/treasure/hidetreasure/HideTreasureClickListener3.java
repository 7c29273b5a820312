/*
 * Debounced click handler for HideTreasureActivity: each accepted click passes the clicked view to
 * the activity's onClick(View). Rapid repeat clicks are dropped by the base class.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class HideTreasureClickListener3 extends DebouncingOnClickListener {
  private final HideTreasureActivity$$ViewBinder binder;
  private final HideTreasureActivity activity;

  HideTreasureClickListener3(HideTreasureActivity$$ViewBinder binder, HideTreasureActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity .onClick(p0);
  }
}
