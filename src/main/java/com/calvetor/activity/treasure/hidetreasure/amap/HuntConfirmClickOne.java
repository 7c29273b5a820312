/*
 * Forwards clicks on a bound view to HuntConfirmAMapActivity. ButterKnife's
 * DebouncingOnClickListener ignores quick repeat clicks before doClick runs.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HuntConfirmClickOne extends DebouncingOnClickListener {
  final HuntConfirmAMapActivity$$ViewBinder binder;
  final HuntConfirmAMapActivity activity;

  HuntConfirmClickOne(HuntConfirmAMapActivity$$ViewBinder huntConfirmAMapActivity$$ViewBinder, HuntConfirmAMapActivity huntConfirmAMapActivity) {
    this.binder = huntConfirmAMapActivity$$ViewBinder;
    this.activity = huntConfirmAMapActivity;
  }

  @Override
  public void doClick(View view) {
    // Both HuntConfirmClick listeners call this same onClick and pass the pressed view, so the
    // clicks can be told apart.
    this.activity.onClick(view);
  }
}
