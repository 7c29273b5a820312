/*
 * Connects the views in TreasureDetailAMapActivity's layout to its fields, then releases them.
 * bind looks up each view by id through the Finder, which throws with the given description in its
 * message when a required view is missing, and casts the view to the field's type. For the detail
 * text, the pay button and the comment row it also installs a click listener built from this
 * binder and the target. unbind nulls the same fourteen fields that bind fills.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class TreasureDetailAMapActivity$$ViewBinder<T extends TreasureDetailAMapActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each castView must follow its own
        // findRequiredView before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tv_place2, "field 'tvPlace2'");
        target.tvPlace2 = finder.castView(view, R.id.tv_place2, "field 'tvPlace2'");
        view = finder.findRequiredView(source, R.id.tv_treasureValue, "field 'tvTreasureValue'");
        target.tvTreasureValue = finder.castView(view, R.id.tv_treasureValue, "field 'tvTreasureValue'");
        view = finder.findRequiredView(source, R.id.tv_mission, "field 'tvMission'");
        target.tvMission = finder.castView(view, R.id.tv_mission, "field 'tvMission'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
        target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
        // The listener goes on the view just found, the same object now held in tvDetail.
        view.setOnClickListener(
                new TreasureDetailAmapFirstClick(this,target));
        view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
        target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
        // The pay button gets its own listener instance, built from the same binder and target.
        view.setOnClickListener(
                new TreasureDetailAmapSecondClick( this ,target));
        view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.tv_place1, "field 'tvPlace1'");
        target.tvPlace1 = finder.castView(view, R.id.tv_place1, "field 'tvPlace1'");
        view = finder.findRequiredView(source, R.id.starBar, "field 'starBar'");
        target.starBar = finder.castView(view, R.id.starBar, "field 'starBar'");
        view = finder.findRequiredView(source, R.id.tv_average, "field 'tvAverage'");
        target.tvAverage = finder.castView(view, R.id.tv_average, "field 'tvAverage'");
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
        target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
        view = finder.findRequiredView(source, R.id.real_comment, "field 'realComment' and method 'onClick'");
        target.realComment = finder.castView(view, R.id.real_comment, "field 'realComment'");
        // The comment row is the third clickable view; the target's no-argument onClick is
        // annotated for this id.
        view.setOnClickListener(
                new TreasureDetailAmapThirdClick(this,target));
        // The last required lookup: if the layout lacks this id, bind throws after the earlier
        // fields are already set.
        view = finder.findRequiredView(source,R.id.tv_hideDetailAddress,"field 'tvHideDetailAddress'");
        target.tvHideDetailAddress =  finder.castView(view,R.id.tv_hideDetailAddress,"field 'tvHideDetailAddress'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.tvPlace2 = null;
        target.tvTreasureValue = null;
        target.tvMission = null;
        target.tvTime = null;
        target.tvDetail = null;
        target.btnPay = null;
        target.mMapView = null;
        target.tvPlace1 = null;
        target.starBar = null;
        target.tvAverage = null;
        target.tvComment = null;
        target.realComment = null;
        target.tvHideDetailAddress = null;
    }
}
