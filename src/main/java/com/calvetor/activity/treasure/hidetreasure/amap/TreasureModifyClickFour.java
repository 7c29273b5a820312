/*
 * Forwards clicks on a bound view to TreasureModifyAMapActivity. ButterKnife's
 * DebouncingOnClickListener ignores quick repeat clicks before doClick runs.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TreasureModifyClickFour extends DebouncingOnClickListener {
  final TreasureModifyAMapActivity$$ViewBinder binder;
  final TreasureModifyAMapActivity activity;

  TreasureModifyClickFour(TreasureModifyAMapActivity$$ViewBinder treasureModifyAMapActivity$$ViewBinder, TreasureModifyAMapActivity treasureModifyAMapActivity) {
    this.binder = treasureModifyAMapActivity$$ViewBinder;
    this.activity = treasureModifyAMapActivity;
  }

  @Override
  public void doClick(View view) {
    // Five of the TreasureModifyClick listeners pass the pressed view to this shared onClick, so
    // the clicks can be told apart.
    this.activity.onClick(view);
  }
}
