/*
 * Looks up each view of HeroPostAmapDetailActivity's layout by id, casts it into the matching
 * activity field and attaches a debouncing click listener to the four clickable views; unbind
 * clears those fields again. bind must run after the layout is set, because findRequiredView
 * throws for an id that is missing from the source. Each listener receives this binder and the
 * target and hands its click to target.onClick, which switches on the view id.
 */
package com.calvetor.activity.heropost.amap;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.calvetor.R;
import com.calvetor.view.NoScrollGridView;
import com.calvetor.view.TitleBar;

public class HeroPostAmapDetailActivity$$ViewBinder<T extends HeroPostAmapDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.mission, "field 'mission'");
    target.mission = finder.castView(view, R.id.mission, "field 'mission'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onClick'");
    target.btnContact = finder.castView(view, R.id.btn_contact, "field 'btnContact'");
    // The three buttons and the go-here row each get their own listener, but all of them call the
    // same onClick, so a new clickable view also needs a case in that switch.
    view.setOnClickListener(
      new HeroPostContactClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    view.setOnClickListener(
      new HeroPostFinishClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_sureToConfrim, "field 'btnSureToConfrim' and method 'onClick'");
    target.btnSureToConfrim = finder.castView(view, R.id.btn_sureToConfrim, "field 'btnSureToConfrim'");
    view.setOnClickListener(
      new HeroPostConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_goHere, "field 'rlGoHere' and method 'onClick'");
    target.rlGoHere = finder.castView(view, R.id.rl_goHere, "field 'rlGoHere'");
    view.setOnClickListener(
      new HeroPostGoHereClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  /**
   * Nulls every bound field so the activity no longer holds the views; the click listeners stay
   * set on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.mapView = null;
    target.tvPlace = null;
    target.tvPlace1 = null;
    target.tvDetailAddress = null;
    target.tvValue = null;
    target.tvDeadline = null;
    target.mission = null;
    target.gridView = null;
    target.btnContact = null;
    target.btnFinish = null;
    target.btnSureToConfrim = null;
    target.rlGoHere = null;
    target.llBottom = null;
  }
}
