/*
 * Hands a debounced click to LandAuctionDetailAMapActivity.onClick, which chooses the action by
 * the clicked view's id; DebouncingOnClickListener filters rapid repeat clicks before doClick
 * runs.
 */
package com.calvetor.activity.paiworld.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandAuctionAMapDetailClickListener extends DebouncingOnClickListener {
  final LandAuctionDetailAMapActivity$$ViewBinder binder;
  final LandAuctionDetailAMapActivity activity;

  LandAuctionAMapDetailClickListener(LandAuctionDetailAMapActivity$$ViewBinder binder, LandAuctionDetailAMapActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
