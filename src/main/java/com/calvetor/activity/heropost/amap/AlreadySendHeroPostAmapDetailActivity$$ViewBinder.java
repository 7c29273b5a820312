/*
 * Connects the detail screen's layout views to the activity's package-visible fields. bind looks
 * up each view by id in the source, casts it to the field's type and assigns it, and attaches
 * click listeners to the task-detail text and the pay button. unbind clears the same fourteen
 * fields afterwards.
 */
package com.calvetor.activity.heropost.amap;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;

/**
 * Generic over T, so the same binder serves the activity or any subclass of it; the fields are
 * written directly on target, so they must not be private.
 */
public class AlreadySendHeroPostAmapDetailActivity$$ViewBinder<T extends AlreadySendHeroPostAmapDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the source layout lacks an id, and the description string names
   * the field, and the click method where there is one, in that error; castView reports a type
   * mismatch with the same text.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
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
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    // Clicks on tv_detail go to the listener built here from this binder and the target.
    view.setOnClickListener(new AlreadySendActivityClickListener(this,target));

    view = finder.findRequiredView(source, R.id.tv_friendNum, "field 'tvFriendNum'");
    target.tvFriendNum = finder.castView(view, R.id.tv_friendNum, "field 'tvFriendNum'");
    view = finder.findRequiredView(source, R.id.numFriend, "field 'numFriend'");
    target.numFriend = finder.castView(view, R.id.numFriend, "field 'numFriend'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.btn_goToPay, "field 'btnGoToPay' and method 'onClick'");
    target.btnGoToPay = finder.castView(view, R.id.btn_goToPay, "field 'btnGoToPay'");
    // The pay button gets a listener of its own type, separate from the one on tv_detail, again
    // built from the binder and the target.
    view.setOnClickListener(new AlreadySendViewClickListener(this,target));
    view = finder.findRequiredView(source, R.id.treasureMain, "field 'treasureMain'");
    target.treasureMain = finder.castView(view, R.id.treasureMain, "field 'treasureMain'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.mapView = null;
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
