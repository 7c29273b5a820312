/*
 * Connects HideTreasureActivity's annotated fields to the views in its layout and routes their
 * clicks. bind runs for one inflated layout. For each id it finds the required view in source,
 * casts it to the field's type and stores it on target. For five clickable ids it also attaches a
 * debouncing listener that forwards to target.onClick, where a switch on the view id picks the
 * action. unbind clears the same fields so the activity no longer holds the views; the two row
 * listeners were never stored in fields, so nothing is cleared for them.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.R;

public class HideTreasureActivity$$ViewBinder<T extends com.calvetor.activity.treasure.hidetreasure.HideTreasureActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its description string in the message if the id is
   * absent from source, so a layout missing any of these views stops binding at that point and
   * later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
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
    // The description names both the field and the handler because this view is stored and also
    // wired to onClick; the same view local is reused for the listener before being reassigned.
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    // DebouncingOnClickListener ignores a further click until the first has been handled, so a
    // quick double tap does not start the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_friend, "field 'gvFriend'");
    target.gvFriend = finder.castView(view, R.id.gv_friend, "field 'gvFriend'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_friendNum, "field 'tvFriendNum'");
    target.tvFriendNum = finder.castView(view, R.id.tv_friendNum, "field 'tvFriendNum'");
    view = finder.findRequiredView(source, R.id.tv_warn_amount, "field 'tvWarnAmount'");
    target.tvWarnAmount = finder.castView(view, R.id.tv_warn_amount, "field 'tvWarnAmount'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.btn_edit_deadline, "field 'btnEditDeadline' and method 'onClick'");
    target.btnEditDeadline = finder.castView(view, R.id.btn_edit_deadline, "field 'btnEditDeadline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_detailAddress, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.et_detailAddress, "field 'etDetailAddress'");
    // ll_huntDate and ll_huntTime have no field; they are looked up only to attach the click
    // forwarder, and onClick tells them apart by id.
    view = finder.findRequiredView(source, R.id.ll_huntDate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_huntTime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets back to null every view field assigned in bind; the click listeners stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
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
