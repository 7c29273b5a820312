/*
 * Forwards a debounced click on bt_bid to LandAuctionDetailGoogleActivity.onClick, which opens the
 * bid dialog; DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
 */
package com.calvetor.activity.paiworld.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandAuctionGoogleBidClickListener extends DebouncingOnClickListener {
  final LandAuctionDetailGoogleActivity$$ViewBinder binder;
  final LandAuctionDetailGoogleActivity activity;

  LandAuctionGoogleBidClickListener(LandAuctionDetailGoogleActivity$$ViewBinder binder, LandAuctionDetailGoogleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
