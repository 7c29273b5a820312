/*
 * Wires TreasureModifyGoogleActivity's layout to its fields. bind looks up each view by resource
 * id in source, casts it to the field's type and assigns it to target. It also attaches one
 * listener object, built from this binder and target, to each of the six clickable views. unbind
 * undoes only the field part, setting all sixteen view fields back to null. bind must run after
 * the layout is set, since every lookup is required.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * T is bounded by the activity class so that bind and unbind can write its package-private view
 * fields directly.
 */
public class TreasureModifyGoogleActivity$$ViewBinder<T extends com.calvetor.activity.treasure.hidetreasure.google.TreasureModifyGoogleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws when the id is absent from source, putting the quoted description
   * in the error message, and castView throws likewise when the view does not fit the field type.
   * A layout missing any of these ids therefore stops binding at the first missing one instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to the view just found,
    // so a listener line must directly follow its own lookup.
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.fl_map, "field 'flMap'");
    target.flMap = finder.castView(view, R.id.fl_map, "field 'flMap'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.tv_pai_balance, "field 'tvPaiBalance'");
    target.tvPaiBalance = finder.castView(view, R.id.tv_pai_balance, "field 'tvPaiBalance'");
    view = finder.findRequiredView(source, R.id.tv_huntDate, "field 'tvHuntDate'");
    target.tvHuntDate = finder.castView(view, R.id.tv_huntDate, "field 'tvHuntDate'");
    view = finder.findRequiredView(source, R.id.tv_huntTime, "field 'tvHuntTime'");
    target.tvHuntTime = finder.castView(view, R.id.tv_huntTime, "field 'tvHuntTime'");
    view = finder.findRequiredView(source, R.id.tv_huntMission, "field 'tvHuntMission'");
    target.tvHuntMission = finder.castView(view, R.id.tv_huntMission, "field 'tvHuntMission'");
    // The description names both the field and the click method because this view is stored and
    // also receives a listener.
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    view.setOnClickListener(new com.calvetor.activity.treasure.hidetreasure.google.TreasureModifyClickListener(this,target));
    view = finder.findRequiredView(source, R.id.gv_friend, "field 'gvFriend'");
    target.gvFriend = finder.castView(view, R.id.gv_friend, "field 'gvFriend'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new com.calvetor.activity.treasure.hidetreasure.google.TreasureModifyClickListener2(this,target));
    view = finder.findRequiredView(source, R.id.tv_friendNum, "field 'tvFriendNum'");
    target.tvFriendNum = finder.castView(view, R.id.tv_friendNum, "field 'tvFriendNum'");
    view = finder.findRequiredView(source, R.id.tv_warn_amount, "field 'tvWarnAmount'");
    target.tvWarnAmount = finder.castView(view, R.id.tv_warn_amount, "field 'tvWarnAmount'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.btn_edit_deadline, "field 'btnEditDeadline' and method 'onClick'");
    target.btnEditDeadline = finder.castView(view, R.id.btn_edit_deadline, "field 'btnEditDeadline'");
    view.setOnClickListener(new com.calvetor.activity.treasure.hidetreasure.google.TreasureModifyClickListener3(this,target));
    view = finder.findRequiredView(source, R.id.et_detailAddress, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.et_detailAddress, "field 'etDetailAddress'");
    // These three ids get only a listener and have no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.ll_huntDate, "method 'onClick'");
    view.setOnClickListener(new com.calvetor.activity.treasure.hidetreasure.google.TreasureModifyClickListener4(this,target));
    view = finder.findRequiredView(source, R.id.ll_huntTime, "method 'onClick'");
    view.setOnClickListener(new com.calvetor.activity.treasure.hidetreasure.google.TreasureModifyClickListener5(this,target));
    view = finder.findRequiredView(source, R.id.btn_reposition, "method 'onClick'");
    view.setOnClickListener(new com.calvetor.activity.treasure.hidetreasure.google.TreasureModifyClickListener6(this,target));
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.flMap = null;
    target.tvPlace = null;
    target.etAmount = null;
    target.tvPaiBalance = null;
    target.tvHuntDate = null;
    target.tvHuntTime = null;
    target.tvHuntMission = null;
    target.btnEdit = null;
    target.gvFriend = null;
    target.btnConfirm = null;
    target.tvFriendNum = null;
    target.tvWarnAmount = null;
    target.tvDeadline = null;
    target.btnEditDeadline = null;
    target.etDetailAddress = null;
  }
}
