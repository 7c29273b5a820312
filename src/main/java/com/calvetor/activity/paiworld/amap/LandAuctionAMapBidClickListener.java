/*
 * Forwards a debounced click to LandAuctionDetailAMapActivity.onClick, which picks the action from
 * the clicked view's id; DebouncingOnClickListener calls doClick and drops rapid repeat clicks.
 */
package com.calvetor.activity.paiworld.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandAuctionAMapBidClickListener extends DebouncingOnClickListener {
  final LandAuctionDetailAMapActivity$$ViewBinder binder;
  final LandAuctionDetailAMapActivity activity;

  LandAuctionAMapBidClickListener(LandAuctionDetailAMapActivity$$ViewBinder binder, LandAuctionDetailAMapActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
