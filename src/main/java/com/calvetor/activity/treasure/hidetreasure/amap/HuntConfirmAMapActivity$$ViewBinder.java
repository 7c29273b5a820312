/*
 * Wires the views of HuntConfirmAMapActivity to its fields and detaches them again. bind looks up
 * each view by id in the source, casts it to the field's type and assigns it. The two buttons also
 * get a click listener that forwards to the activity's onClick. unbind nulls the same ten fields.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.calvetor.R;
import com.calvetor.view.TitleBar;

public class HuntConfirmAMapActivity$$ViewBinder<T extends HuntConfirmAMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is not in the
    // layout, so every listed view must exist in the inflated layout before bind runs.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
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
    view = finder.findRequiredView(source, R.id.btn_comfirm, "field 'btnComfirm' and method 'onClick'");
    target.btnComfirm = finder.castView(view, R.id.btn_comfirm, "field 'btnComfirm'");
    // The debouncing listener keeps rapid repeat taps from reaching onClick more than once. The
    // confirm and contact buttons share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onClick'");
    target.btnContact = finder.castView(view, R.id.btn_contact, "field 'btnContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
    target.tvHideDetailAddress = finder.castView(view, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
  }

  @Override
  public void unbind(T target) {
    // This drops the activity's references to the views. The click listeners set in bind are not
    // removed here.
    target.titleBar = null;
    target.tvPlace1 = null;
    target.tvPlace2 = null;
    target.tvTreasureValue = null;
    target.tvMission = null;
    target.tvTime = null;
    target.btnComfirm = null;
    target.btnContact = null;
    target.mMapView = null;
    target.tvHideDetailAddress = null;
  }
}
