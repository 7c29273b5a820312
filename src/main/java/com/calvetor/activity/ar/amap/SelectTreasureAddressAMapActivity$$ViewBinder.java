/*
 * Binds the five views of SelectTreasureAddressAMapActivity and sets click listeners on btnAddress
 * and btnNext, both routing to the activity's onClick(View); unbind clears the same five fields so
 * the activity drops its view references.
 */
package com.calvetor.activity.ar.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class SelectTreasureAddressAMapActivity$$ViewBinder<T extends SelectTreasureAddressAMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing, which is why each
    // call names the field and, for the buttons, the method.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tvTreasureAddress, "field 'tvTreasureAddress'");
    target.tvTreasureAddress = finder.castView(view, R.id.tvTreasureAddress, "field 'tvTreasureAddress'");
    view = finder.findRequiredView(source, R.id.btnAddress, "field 'btnAddress' and method 'onClick'");
    target.btnAddress = finder.castView(view, R.id.btnAddress, "field 'btnAddress'");
    view.setOnClickListener(new SelectTreasureAddressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(new SelectTreasureNextClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.titleBar = null;
    target.mMapView = null;
    target.tvTreasureAddress = null;
    target.btnAddress = null;
    target.btnNext = null;
  }
}
