/*
 * Binds the edit screen's views to the activity's fields and wires its click handlers. bind looks
 * up each view by id, casts it to the field's type and stores it. For the five clickable views it
 * also sets a debounced listener that calls the activity's onClick(View), whose switch on the view
 * id picks the action. The reposition button is not stored in a field and calls the no-argument
 * onClick instead. unbind clears the stored fields so the activity stops holding the views.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class TreasureModifyAMapActivity$$ViewBinder<T extends TreasureModifyAMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the layout, so every id listed here must
   * exist in the content view set before ButterKnife.bind runs. Each quoted string names the field
   * or method for that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.tv_pai_balance, "field 'tvPaiBalance'");
    target.tvPaiBalance = finder.castView(view, R.id.tv_pai_balance, "field 'tvPaiBalance'");
    view = finder.findRequiredView(source, R.id.tv_huntDate, "field 'tvHuntDate'");
    target.tvHuntDate = finder.castView(view, R.id.tv_huntDate, "field 'tvHuntDate'");
    // One lookup serves as both the stored field and the click source, so the listener goes on the
    // view just found rather than on the cast field.
    view = finder.findRequiredView(source, R.id.ll_huntDate, "field 'llHuntDate' and method 'onClick'");
    target.llHuntDate = finder.castView(view, R.id.ll_huntDate, "field 'llHuntDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_huntTime, "field 'tvHuntTime'");
    target.tvHuntTime = finder.castView(view, R.id.tv_huntTime, "field 'tvHuntTime'");
    view = finder.findRequiredView(source, R.id.ll_huntTime, "field 'llHuntTime' and method 'onClick'");
    target.llHuntTime = finder.castView(view, R.id.ll_huntTime, "field 'llHuntTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_huntMission, "field 'tvHuntMission'");
    target.tvHuntMission = finder.castView(view, R.id.tv_huntMission, "field 'tvHuntMission'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = finder.castView(view, R.id.sv, "field 'sv'");
    view = finder.findRequiredView(source, R.id.gv_friend, "field 'gvFriend'");
    target.gvFriend = finder.castView(view, R.id.gv_friend, "field 'gvFriend'");
    view = finder.findRequiredView(source, R.id.tv_friendNum, "field 'tvFriendNum'");
    target.tvFriendNum = finder.castView(view, R.id.tv_friendNum, "field 'tvFriendNum'");
    view = finder.findRequiredView(source, R.id.tv_warn_amount, "field 'tvWarnAmount'");
    target.tvWarnAmount = finder.castView(view, R.id.tv_warn_amount, "field 'tvWarnAmount'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    // Opens the deadline date picker through the btn_edit_deadline case of onClick(View).
    view = finder.findRequiredView(source, R.id.btn_edit_deadline, "field 'btnEditDeadline' and method 'onClick'");
    target.btnEditDeadline = finder.castView(view, R.id.btn_edit_deadline, "field 'btnEditDeadline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_detailAddress, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.et_detailAddress, "field 'etDetailAddress'");
    // This lookup only registers a click listener; no field receives the reposition button, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_reposition, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // Calls the no-argument overload, which works from the last location fix rather than from
        // the clicked view.
        target.onClick();
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views and still point at the
   * activity.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.mMapView = null;
    target.tvPlace = null;
    target.etAmount = null;
    target.tvPaiBalance = null;
    target.tvHuntDate = null;
    target.llHuntDate = null;
    target.tvHuntTime = null;
    target.llHuntTime = null;
    target.tvHuntMission = null;
    target.btnEdit = null;
    target.btnConfirm = null;
    target.sv = null;
    target.gvFriend = null;
    target.tvFriendNum = null;
    target.tvWarnAmount = null;
    target.tvDeadline = null;
    target.btnEditDeadline = null;
    target.etDetailAddress = null;
  }
}
