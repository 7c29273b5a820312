/*
 * ButterKnife calls bind with the fragment's root view as source. Each view is required, so a
 * missing id throws, and the view is then cast into its field. unbind nulls all three fields,
 * which NearMerchantAmap triggers from onDestroyView.
 */
package com.calvetor.fragment.heromeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.R;

/**
 * Binds the map and the two buttons of NearMerchantAmap; both buttons go to its onClick.
 */
public class NearMerchantAmap$$ViewBinder<T extends NearMerchantAmap> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Each button gets its own listener object, holding this binder and the target.
    view.setOnClickListener(new NearMerchantAmapClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    view.setOnClickListener(new NearMerchantAmapOnClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mMapView = null;
    target.ivBack = null;
    target.ivLocation = null;
  }
}
