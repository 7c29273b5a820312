/*
 * Binds the treasure-address screen's views. Each required view is found by id and cast into the
 * target's field, and btnAddress and btnNext get debounced listeners that both call
 * target.onClick(view). unbind clears the four view fields.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SelectTreasureAddressGoogleActivity$$ViewBinder<T extends com.calvetor.activity.ar.google.SelectTreasureAddressGoogleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvTreasureAddress, "field 'tvTreasureAddress'");
    target.tvTreasureAddress = finder.castView(view, R.id.tvTreasureAddress, "field 'tvTreasureAddress'");
    // The description names both the field and onClick because this view also gets a click
    // listener; ButterKnife uses that text in its error when the id is missing.
    view = finder.findRequiredView(source, R.id.btnAddress, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = finder.castView(view, R.id.btnAddress, "field 'btnAddress'");
    view.setOnClickListener(
      new com.calvetor.activity.ar.google.SelectTreasureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(
      new com.calvetor.activity.ar.google.SelectTreasureNextClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay on the views.
    target.titleBar = null;
    target.tvTreasureAddress = null;
    target.btnAddress = null;
    target.btnNext = null;
  }
}
