/*
 * Ties LandAuctionDetailAMapActivity's fields to views in its layout and attaches its click
 * handlers. bind looks up each view by id as required, so a layout missing any of these ids makes
 * ButterKnife throw, then casts the view to the field's type. The bid button and the look-detail
 * button get listeners built from this binder and the target, matching the ids in the activity's
 * @OnClick. The look-detail button is bound for its click only and stored in no field. unbind sets
 * every field that bind assigned back to null.
 */
package com.calvetor.activity.paiworld.amap;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class LandAuctionDetailAMapActivity$$ViewBinder<T extends LandAuctionDetailAMapActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once from ButterKnife.bind in the activity's onCreate, before initView and initMap read
     * these fields.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.tvLandNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_land_number, "field 'tvLandNumber'"), R.id.tv_land_number, "field 'tvLandNumber'");
        target.tvLandPlace = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_land_place, "field 'tvLandPlace'"), R.id.tv_land_place, "field 'tvLandPlace'");
        target.tvCurrentLandPlace = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_current_land_place, "field 'tvCurrentLandPlace'"), R.id.tv_current_land_place, "field 'tvCurrentLandPlace'");
        target.tvOfferTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_offer_time, "field 'tvOfferTime'"), R.id.tv_offer_time, "field 'tvOfferTime'");
        target.tvBidNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bid_number, "field 'tvBidNumber'"), R.id.tv_bid_number, "field 'tvBidNumber'");
        // The bid button is looked up once and used both for the btBid field and as the click
        // target, so the field and the listener refer to the same view.
        View view = (View) finder.findRequiredView(source, R.id.bt_bid, "field 'btBid' and method 'onClick'");
        target.btBid = (Button) finder.castView(view, R.id.bt_bid, "field 'btBid'");
        // The listener holds this binder and the target; the activity's @OnClick lists bt_bid
        // among the ids its onClick handles.
        view.setOnClickListener(new LandAuctionAMapBidClickListener(this, target));
        // mMapView has to be assigned here because initMap calls mMapView.onCreate right after
        // binding.
        target.mMapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.mapView, "field 'mMapView'"), R.id.mapView, "field 'mMapView'");
        target.rlBid = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlBid, "field 'rlBid'"), R.id.rlBid, "field 'rlBid'");
        target.tvWaitTrade = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvWaitTrade, "field 'tvWaitTrade'"), R.id.tvWaitTrade, "field 'tvWaitTrade'");
        target.tvEveryMinPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEveryMinPrice, "field 'tvEveryMinPrice'"), R.id.tvEveryMinPrice, "field 'tvEveryMinPrice'");
        ((View) finder.findRequiredView(source, R.id.btnLookDetail, "method 'onClick'")).setOnClickListener(new LandAuctionAMapDetailClickListener(this, target));
    }

    /**
     * Clears each bound field so the activity stops referring to the views; listeners already set
     * on the views are left in place.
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
        target.mMapView = null;
        target.rlBid = null;
        target.tvWaitTrade = null;
        target.tvEveryMinPrice = null;
    }
}
