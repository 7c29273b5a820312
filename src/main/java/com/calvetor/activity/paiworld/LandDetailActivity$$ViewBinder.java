/*
 * Binds LandDetailActivity's views. bind looks up each required view in source by id, casts it to
 * its field's type and stores it on target, and unbind sets those nine fields back to null. The
 * income row also gets a LandDetailClickListener, so tapping it calls target.onClick.
 */
package com.calvetor.activity.paiworld;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class LandDetailActivity$$ViewBinder<T extends LandDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and the quoted text names the field in that
    // failure message.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_land_number, "field 'tvLandNumber'");
    target.tvLandNumber = finder.castView(view, R.id.tv_land_number, "field 'tvLandNumber'");
    view = finder.findRequiredView(source, R.id.tv_land_price, "field 'tvLandPrice'");
    target.tvLandPrice = finder.castView(view, R.id.tv_land_price, "field 'tvLandPrice'");
    view = finder.findRequiredView(source, R.id.tv_land_income, "field 'tvLandIncome'");
    target.tvLandIncome = finder.castView(view, R.id.tv_land_income, "field 'tvLandIncome'");
    // The description names both the field and the onClick method because this one view is stored
    // and also given a click listener.
    view = finder.findRequiredView(source, R.id.ll_land_income, "field 'llLandIncome' and method 'onClick'");
    target.llLandIncome = finder.castView(view, R.id.ll_land_income, "field 'llLandIncome'");
    // The listener holds this binder and the target, and only the target is used, to forward the
    // click.
    view.setOnClickListener(new LandDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_land_size, "field 'tvLandSize'");
    target.tvLandSize = finder.castView(view, R.id.tv_land_size, "field 'tvLandSize'");
    view = finder.findRequiredView(source, R.id.tv_active_time, "field 'tvActiveTime'");
    target.tvActiveTime = finder.castView(view, R.id.tv_active_time, "field 'tvActiveTime'");
    view = finder.findRequiredView(source, R.id.tv_land_place, "field 'tvLandPlace'");
    target.tvLandPlace = finder.castView(view, R.id.tv_land_place, "field 'tvLandPlace'");
    view = finder.findRequiredView(source, R.id.tv_land_introduce, "field 'tvLandIntroduce'");
    target.tvLandIntroduce = finder.castView(view, R.id.tv_land_introduce, "field 'tvLandIntroduce'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvLandNumber = null;
    target.tvLandPrice = null;
    target.tvLandIncome = null;
    target.llLandIncome = null;
    target.tvLandSize = null;
    target.tvActiveTime = null;
    target.tvLandPlace = null;
    target.tvLandIntroduce = null;
  }
}
