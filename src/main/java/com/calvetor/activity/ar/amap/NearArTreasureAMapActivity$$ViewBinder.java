/*
 * Binds titleBar and the map view (id mapView, field mMapView) for NearArTreasureAMapActivity
 * without any click handlers; unbind clears both fields.
 */
package com.calvetor.activity.ar.amap;

import butterknife.ButterKnife;

import com.calvetor.R;

public class NearArTreasureAMapActivity$$ViewBinder<T extends com.calvetor.activity.ar.amap.NearArTreasureAMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.mMapView = finder.castView(finder.findRequiredView(source, R.id.mapView, "field 'mMapView'"), R.id.mapView, "field 'mMapView'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.mMapView = null;
  }
}
