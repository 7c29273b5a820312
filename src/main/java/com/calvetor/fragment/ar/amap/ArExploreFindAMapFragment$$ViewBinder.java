/*
 * Binds and releases the map fragment's three view fields: bind finds each required view by id in
 * the source and casts it to the field's type, and unbind sets all three back to null so the
 * fragment stops holding the views.
 */
package com.calvetor.fragment.ar.amap;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

public class ArExploreFindAMapFragment$$ViewBinder<T extends ArExploreFindAMapFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the layout has no view with this id,
    // so any layout change must keep these three ids.
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.rlNearExplore, "field 'rlNearExplore'");
    target.rlNearExplore = finder.castView(view, R.id.rlNearExplore, "field 'rlNearExplore'");
    view = finder.findRequiredView(source, R.id.tvTreasureNum, "field 'tvTreasureNum'");
    target.tvTreasureNum = finder.castView(view, R.id.tvTreasureNum, "field 'tvTreasureNum'");
  }

  @Override
  public void unbind(T target) {
    target.mMapView = null;
    target.rlNearExplore = null;
    target.tvTreasureNum = null;
  }
}
