/*
 * Forwards a debounced click to LandDetailAMapActivity.onClick and passes along the clicked view;
 * DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
 */
package com.calvetor.activity.paiworld.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandDetailAMapIncomeClickListener extends DebouncingOnClickListener {
  final LandDetailAMapActivity$$ViewBinder binder;
  final LandDetailAMapActivity activity;

  LandDetailAMapIncomeClickListener(LandDetailAMapActivity$$ViewBinder binder, LandDetailAMapActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
