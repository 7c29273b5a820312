/*
 * Forwards a debounced click on btnLookDetail to LandAuctionDetailGoogleActivity.onClick, which
 * opens the plot description once detailInfo is loaded; DebouncingOnClickListener filters rapid
 * repeat clicks.
 */
package com.calvetor.activity.paiworld.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandAuctionGoogleDetailClickListener extends DebouncingOnClickListener {
  final LandAuctionDetailGoogleActivity$$ViewBinder binder;
  final LandAuctionDetailGoogleActivity activity;

  LandAuctionGoogleDetailClickListener(LandAuctionDetailGoogleActivity$$ViewBinder binder, LandAuctionDetailGoogleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
