/*
 * Binds LandAuctionDetailGoogleActivity's @Bind fields to views found in the source and attaches
 * click listeners to the bid and look-detail buttons; unbind sets the fields back to null. Each
 * lookup is findRequiredView followed by castView, so a view missing from the layout or of the
 * wrong type makes binding fail at once, and the quoted description names the field or method in
 * the error.
 */
package com.calvetor.activity.paiworld.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class LandAuctionDetailGoogleActivity$$ViewBinder<T extends com.calvetor.activity.paiworld.google.LandAuctionDetailGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_land_number, "field 'tvLandNumber'");
    target.tvLandNumber = finder.castView(view, R.id.tv_land_number, "field 'tvLandNumber'");
    view = finder.findRequiredView(source, R.id.tv_land_place, "field 'tvLandPlace'");
    target.tvLandPlace = finder.castView(view, R.id.tv_land_place, "field 'tvLandPlace'");
    view = finder.findRequiredView(source, R.id.tv_current_land_place, "field 'tvCurrentLandPlace'");
    target.tvCurrentLandPlace = finder.castView(view, R.id.tv_current_land_place, "field 'tvCurrentLandPlace'");
    view = finder.findRequiredView(source, R.id.tv_offer_time, "field 'tvOfferTime'");
    target.tvOfferTime = finder.castView(view, R.id.tv_offer_time, "field 'tvOfferTime'");
    view = finder.findRequiredView(source, R.id.tv_bid_number, "field 'tvBidNumber'");
    target.tvBidNumber = finder.castView(view, R.id.tv_bid_number, "field 'tvBidNumber'");
    // bt_bid is both a field and a click target, so the one lookup is cast into btBid and also
    // gets the listener that forwards to onClick.
    view = finder.findRequiredView(source, R.id.bt_bid, "field 'btBid' and method 'onClick'");
    target.btBid = finder.castView(view, R.id.bt_bid, "field 'btBid'");
    view.setOnClickListener(
      new LandAuctionGoogleBidClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.rlBid, "field 'rlBid'");
    target.rlBid = finder.castView(view, R.id.rlBid, "field 'rlBid'");
    view = finder.findRequiredView(source, R.id.tvWaitTrade, "field 'tvWaitTrade'");
    target.tvWaitTrade = finder.castView(view, R.id.tvWaitTrade, "field 'tvWaitTrade'");
    view = finder.findRequiredView(source, R.id.tvEveryMinPrice, "field 'tvEveryMinPrice'");
    target.tvEveryMinPrice = finder.castView(view, R.id.tvEveryMinPrice, "field 'tvEveryMinPrice'");
    // btnLookDetail has no field, so it is looked up only to attach its listener, and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnLookDetail, "method 'onClick'");
    view.setOnClickListener(
      new LandAuctionGoogleDetailClickListener(this, target)
    );
  }

  /**
   * Only view fields are cleared; the listeners stay on the views, and non-view state such as
   * detailInfo or countDownTimer is left to the activity.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvLandNumber = null;
    target.tvLandPlace = null;
    target.tvCurrentLandPlace = null;
    target.tvOfferTime = null;
    target.tvBidNumber = null;
    target.btBid = null;
    target.rlBid = null;
    target.tvWaitTrade = null;
    target.tvEveryMinPrice = null;
  }
}
