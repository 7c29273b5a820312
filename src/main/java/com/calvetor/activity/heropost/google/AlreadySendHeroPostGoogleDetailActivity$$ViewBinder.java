/*
 * Wires the detail screen's views to its fields. bind looks up each view by id in source, casts it
 * to the field's type and stores it on target, and attaches a click listener to the task-detail
 * text and to the pay button. unbind sets the same fields back to null. bind must run after the
 * layout is set, because every lookup is required.
 */
package com.calvetor.activity.heropost.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class AlreadySendHeroPostGoogleDetailActivity$$ViewBinder<T extends com.calvetor.activity.heropost.google.AlreadySendHeroPostGoogleDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted description names the
   * field (and method) in that failure, so each id here must exist in the layout passed to
   * setContentView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.fl_googleMap, "field 'flGoogleMap'");
    target.flGoogleMap = finder.castView(view, R.id.fl_googleMap, "field 'flGoogleMap'");
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.tv_place1, "field 'tvPlace1'");
    target.tvPlace1 = finder.castView(view, R.id.tv_place1, "field 'tvPlace1'");
    view = finder.findRequiredView(source, R.id.tv_detailAddress, "field 'tvDetailAddress'");
    target.tvDetailAddress = finder.castView(view, R.id.tv_detailAddress, "field 'tvDetailAddress'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.tv_mission, "field 'tvMission'");
    target.tvMission = finder.castView(view, R.id.tv_mission, "field 'tvMission'");
    // This view gets both a field and a click listener, and the listener is given this binder and
    // the target activity.
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view.setOnClickListener(
      new AlreadySendClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.tv_friendNum, "field 'tvFriendNum'");
    target.tvFriendNum = finder.castView(view, R.id.tv_friendNum, "field 'tvFriendNum'");
    view = finder.findRequiredView(source, R.id.numFriend, "field 'numFriend'");
    target.numFriend = finder.castView(view, R.id.numFriend, "field 'numFriend'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // The pay button follows the same pattern as the task-detail text: it is stored and given its
    // own listener bound to this target.
    view = finder.findRequiredView(source, R.id.btn_goToPay, "field 'btnGoToPay' and method 'onClick'");
    target.btnGoToPay = finder.castView(view, R.id.btn_goToPay, "field 'btnGoToPay'");
    view.setOnClickListener(
      new AlreadySendDetailClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.treasureMain, "field 'treasureMain'");
    target.treasureMain = finder.castView(view, R.id.treasureMain, "field 'treasureMain'");
  }

  /**
   * Only the fields are cleared here; the click listeners set during bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.flGoogleMap = null;
    target.tvPlace = null;
    target.tvPlace1 = null;
    target.tvDetailAddress = null;
    target.tvDeadline = null;
    target.tvValue = null;
    target.tvMission = null;
    target.tvDetail = null;
    target.tvFriendNum = null;
    target.numFriend = null;
    target.gridView = null;
    target.btnGoToPay = null;
    target.treasureMain = null;
  }
}
