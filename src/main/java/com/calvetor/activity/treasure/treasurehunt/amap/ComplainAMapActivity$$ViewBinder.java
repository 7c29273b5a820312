/*
 * Connects each widget of the complaint map screen's layout to its field on ComplainAMapActivity,
 * and later detaches them. bind looks up every view by id through the ButterKnife finder, casts it
 * to the field's type and stores it on the target. Two of the views also get click listeners built
 * from this binder and the target. unbind nulls the same fields, so the activity must not use them
 * after it runs.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.calvetor.R;
import com.calvetor.view.NoAutoScrollView;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;
import com.calvetor.view.UploadPopupView;

/**
 * Generic over the target type, so a subclass of ComplainAMapActivity can also be bound. Each
 * field it writes is package-visible on the activity, which is why this class lives in the same
 * package.
 */
public class ComplainAMapActivity$$ViewBinder<T extends ComplainAMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, so the layout must contain every id
   * used here. The quoted string only names the field in that failure message. The method reuses
   * one local view variable for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.et_complainContent, "field 'etComplainContent'");
    target.etComplainContent = finder.castView(view, R.id.et_complainContent, "field 'etComplainContent'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // The appeal button is both stored and given a click listener. Its description names the field
    // and the activity method onClick, and the listener receives this binder and the target.
    view = finder.findRequiredView(source, R.id.btn_appeal, "field 'btnAppeal' and method 'onClick'");
    target.btnAppeal = finder.castView(view, R.id.btn_appeal, "field 'btnAppeal'");
    view.setOnClickListener(new ComplainAmapFirstClick(this,target));
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
    view = finder.findRequiredView(source, R.id.tv_inputNum, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tv_inputNum, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = finder.castView(view, R.id.sv, "field 'sv'");
    view = finder.findRequiredView(source, R.id.tv_complainType, "field 'tvComplainType'");
    target.tvComplainType = finder.castView(view, R.id.tv_complainType, "field 'tvComplainType'");
    // The complaint-type row is wired the same way as the appeal button: it is stored as a field
    // and given a listener built from this binder and the target.
    view = finder.findRequiredView(source, R.id.ll_chooseComplain, "field 'llChooseComplain' and method 'onClick'");
    target.llChooseComplain = finder.castView(view, R.id.ll_chooseComplain, "field 'llChooseComplain'");
    view.setOnClickListener(new ComplainAmapSecondClick(this,target));
    view = finder.findRequiredView(source, R.id.ll_complain, "field 'llComplain'");
    target.llComplain = finder.castView(view, R.id.ll_complain, "field 'llComplain'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'");
    // tvLine is declared as a plain View on the activity, so the found view is stored without a
    // cast.
    target.tvLine = view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
    target.tvHideDetailAddress = finder.castView(view, R.id.tv_hideDetailAddress, "field 'tvHideDetailAddress'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity no longer holds the views.
   * The click listeners added in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvPlace = null;
    target.tvHidePerson = null;
    target.tvPlace1 = null;
    target.tvPlace2 = null;
    target.tvTreasureValue = null;
    target.tvMission = null;
    target.tvTime = null;
    target.etComplainContent = null;
    target.gridView = null;
    target.btnAppeal = null;
    target.uploadView = null;
    target.tvInputNum = null;
    target.llRoot = null;
    target.sv = null;
    target.tvComplainType = null;
    target.llChooseComplain = null;
    target.llComplain = null;
    target.tvLine = null;
    target.mMapView = null;
    target.tvHideDetailAddress = null;
  }
}
