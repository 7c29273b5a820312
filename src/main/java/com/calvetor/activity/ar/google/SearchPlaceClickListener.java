/*
 * Debounced ButterKnife click listener for the place-search screen; the click goes to the
 * activity's no-argument onClick, so which view was tapped is not passed along.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchPlaceClickListener extends DebouncingOnClickListener {
  private final SearchPlaceGoogleActivity$$ViewBinder binder;
  private final SearchPlaceGoogleActivity activity;

  SearchPlaceClickListener(SearchPlaceGoogleActivity$$ViewBinder binder,
      SearchPlaceGoogleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
