/*
 * Passes a debounced click on to LandDetailAMapActivity.onClick with the clicked view;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
 */
package com.calvetor.activity.paiworld.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandDetailAMapSeeDetailsClickListener extends DebouncingOnClickListener {
  final LandDetailAMapActivity$$ViewBinder binder;
  final LandDetailAMapActivity activity;

  LandDetailAMapSeeDetailsClickListener(LandDetailAMapActivity$$ViewBinder binder, LandDetailAMapActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
