/*
 * Click listener that hands each click accepted by ButterKnife's DebouncingOnClickListener to the
 * activity's onClick with the same view, so a second tap arriving before the next main-thread
 * frame is dropped.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideTreasureGoogleClickListener extends DebouncingOnClickListener {
  final HideTreasureGoogleActivity$$ViewBinder binder;
  final HideTreasureGoogleActivity activity;

  HideTreasureGoogleClickListener(HideTreasureGoogleActivity$$ViewBinder binder, HideTreasureGoogleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
