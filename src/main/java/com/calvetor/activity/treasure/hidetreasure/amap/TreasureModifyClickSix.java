/*
 * Forwards clicks on a bound view to TreasureModifyAMapActivity. ButterKnife's
 * DebouncingOnClickListener ignores quick repeat clicks before doClick runs.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureModifyClickSix extends DebouncingOnClickListener {
  final TreasureModifyAMapActivity$$ViewBinder binder;
  final TreasureModifyAMapActivity activity;

  TreasureModifyClickSix(TreasureModifyAMapActivity$$ViewBinder treasureModifyAMapActivity$$ViewBinder, TreasureModifyAMapActivity treasureModifyAMapActivity) {
    this.binder = treasureModifyAMapActivity$$ViewBinder;
    this.activity = treasureModifyAMapActivity;
  }

  @Override
  public void doClick(View view) {
    // Unlike the other five TreasureModifyClick listeners, this one does not pass the view on, so
    // the activity's no-argument onClick runs.
    this.activity.onClick();
  }
}
