/*
 * ButterKnife view binder for the hero post detail activity. bind looks up each layout view by id,
 * casts it into the matching activity field, and attaches the click relays. unbind clears the same
 * fields. bind must run after setContentView, because the views are found in the inflated layout.
 */
package com.calvetor.activity.heropost.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class HeroPostGoogleDetailActivity$$ViewBinder<T extends HeroPostGoogleDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id makes binding fail. The description string
   * names the field in that failure message. View types are not checked here; castView assigns to
   * whatever type the field declares.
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
    view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.mission, "field 'mission'");
    target.mission = finder.castView(view, R.id.mission, "field 'mission'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // Four views get a debounced relay: btnSureToConfrim, btnContact, btnFinish and rlGoHere. Each
    // relay calls target.onClick, which switches on the view id to choose the action.
    view = finder.findRequiredView(source, R.id.btn_sureToConfrim, "field 'btnSureToConfrim' and method 'onClick'");
    target.btnSureToConfrim = finder.castView(view, R.id.btn_sureToConfrim, "field 'btnSureToConfrim'");
    view.setOnClickListener(new DetailSureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onClick'");
    target.btnContact = finder.castView(view, R.id.btn_contact, "field 'btnContact'");
    view.setOnClickListener(new DetailContactClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    view.setOnClickListener(new DetailFinishClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.rl_goHere, "field 'rlGoHere' and method 'onClick'");
    target.rlGoHere = finder.castView(view, R.id.rl_goHere, "field 'rlGoHere'");
    view.setOnClickListener(new DetailGoHereClickListener(this, target));
  }

  /**
   * Unbind sets all fourteen fields bound above to null, after which the activity must not touch
   * them. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.flGoogleMap = null;
    target.tvPlace = null;
    target.tvPlace1 = null;
    target.tvDetailAddress = null;
    target.tvValue = null;
    target.tvDeadline = null;
    target.mission = null;
    target.gridView = null;
    target.btnSureToConfrim = null;
    target.btnContact = null;
    target.btnFinish = null;
    target.llBottom = null;
    target.rlGoHere = null;
  }
}
