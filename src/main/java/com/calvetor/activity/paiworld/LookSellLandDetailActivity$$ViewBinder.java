/*
 * Binds LookSellLandDetailActivity's title bar and four text views. bind looks up each required
 * view in source by id, casts it and stores it on target, and unbind clears the same five fields.
 */
package com.calvetor.activity.paiworld;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class LookSellLandDetailActivity$$ViewBinder<T extends LookSellLandDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * No click listener is set here, and every view is only stored.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_land_number, "field 'tvLandNumber'");
    target.tvLandNumber = finder.castView(view, R.id.tv_land_number, "field 'tvLandNumber'");
    view = finder.findRequiredView(source, R.id.tv_land_size, "field 'tvLandSize'");
    target.tvLandSize = finder.castView(view, R.id.tv_land_size, "field 'tvLandSize'");
    view = finder.findRequiredView(source, R.id.tv_land_place, "field 'tvLandPlace'");
    target.tvLandPlace = finder.castView(view, R.id.tv_land_place, "field 'tvLandPlace'");
    view = finder.findRequiredView(source, R.id.tv_land_introduce, "field 'tvLandIntroduce'");
    target.tvLandIntroduce = finder.castView(view, R.id.tv_land_introduce, "field 'tvLandIntroduce'");
  }

  /**
   * Every field that bind sets is nulled here, so the activity must not touch them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvLandNumber = null;
    target.tvLandSize = null;
    target.tvLandPlace = null;
    target.tvLandIntroduce = null;
  }
}
