/*
 * ButterKnife click listener for the explore screen: DebouncingOnClickListener drops clicks that
 * follow too quickly, then doClick forwards the view to the activity's onClick, which decides by
 * view.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExploreButtonClickListener extends DebouncingOnClickListener {
  private final ArExploreGoogleActivity$$ViewBinder binder;
  private final ArExploreGoogleActivity activity;

  ExploreButtonClickListener(ArExploreGoogleActivity$$ViewBinder binder,
      ArExploreGoogleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
