/*
 * Sends each debounced click on its view to RoutePlanningActivity.onClick, which must branch on
 * the view id; the inherited debouncing drops rapid repeat clicks before they arrive there.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoutePlanningFirstClickListener extends DebouncingOnClickListener {
  final RoutePlanningActivity$$ViewBinder binder;
  final RoutePlanningActivity activity;
  RoutePlanningFirstClickListener(RoutePlanningActivity$$ViewBinder binder,
      RoutePlanningActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
