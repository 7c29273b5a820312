/*
 * Forwards clicks on a bound view to HideTreasureAMapActivity. ButterKnife's
 * DebouncingOnClickListener ignores quick repeat clicks before doClick runs.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideTreasureClickFour extends DebouncingOnClickListener {
  final HideTreasureAMapActivity$$ViewBinder binder;
  final HideTreasureAMapActivity activity;

  HideTreasureClickFour(HideTreasureAMapActivity$$ViewBinder hideTreasureAMapActivity$$ViewBinder, HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.binder = hideTreasureAMapActivity$$ViewBinder;
    this.activity = hideTreasureAMapActivity;
  }

  @Override
  public void doClick(View view) {
    // Each of the four HideTreasureClick listeners calls this same onClick and passes the pressed
    // view, so the clicks can be told apart.
    this.activity.onClick(view);
  }
}
