/*
 * ButterKnife binder that connects the complaint-detail map screen to its layout. bind looks up
 * each view by resource id in source, casts it to the field's type and stores it in the matching
 * field of target. unbind nulls the same fields. ButterKnife.bind(this) in the activity's onCreate
 * runs bind, so every field is filled before showComplainDetail and initMap read them.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ComplainDetailAMapActivity$$ViewBinder<T extends com.calvetor.activity.treasure.treasurehunt.amap.ComplainDetailAMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup reuses this one local. findRequiredView throws when the id is absent, and
    // castView throws when the view is not of the field's type; both put the quoted description in
    // the message. A layout lacking any of these fifteen ids therefore fails here, while binding,
    // rather than later with a null field.
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.tv_hidePerson, "field 'tvHidePerson'");
    target.tvHidePerson = finder.castView(view, R.id.tv_hidePerson, "field 'tvHidePerson'");
    view = finder.findRequiredView(source, R.id.tv_place1, "field 'tvPlace1'");
    target.tvPlace1 = finder.castView(view, R.id.tv_place1, "field 'tvPlace1'");
    view = finder.findRequiredView(source, R.id.tv_place2, "field 'tvPlace2'");
    target.tvPlace2 = finder.castView(view, R.id.tv_place2, "field 'tvPlace2'");
    view = finder.findRequiredView(source, R.id.tv_treasureValue, "field 'tvTreasureValue'");
    target.tvTreasureValue = finder.castView(view, R.id.tv_treasureValue, "field 'tvTreasureValue'");
    view = finder.findRequiredView(source, R.id.tv_mission, "field 'tvMission'");
    target.tvMission = finder.castView(view, R.id.tv_mission, "field 'tvMission'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_complainContent, "field 'tvComplainContent'");
    target.tvComplainContent = finder.castView(view, R.id.tv_complainContent, "field 'tvComplainContent'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tv_complainState, "field 'tvComplainState'");
    target.tvComplainState = finder.castView(view, R.id.tv_complainState, "field 'tvComplainState'");
    view = finder.findRequiredView(source, R.id.tv_image, "field 'tvImage'");
    target.tvImage = finder.castView(view, R.id.tv_image, "field 'tvImage'");
    view = finder.findRequiredView(source, R.id.tv_complainTips, "field 'tvComplainTips'");
    target.tvComplainTips = finder.castView(view, R.id.tv_complainTips, "field 'tvComplainTips'");
    // The id is mapView but the field is mMapView, and the description carries the field name, so
    // an error points at the Java field and not the layout id.
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
    target.tvHideDetailAddress = finder.castView(view, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order, so the activity stops referring to the
    // views; the views themselves are left as they are.
    target.titleBar = null;
    target.tvPlace = null;
    target.tvHidePerson = null;
    target.tvPlace1 = null;
    target.tvPlace2 = null;
    target.tvTreasureValue = null;
    target.tvMission = null;
    target.tvTime = null;
    target.tvComplainContent = null;
    target.gridView = null;
    target.tvComplainState = null;
    target.tvImage = null;
    target.tvComplainTips = null;
    target.mMapView = null;
    target.tvHideDetailAddress = null;
  }
}
