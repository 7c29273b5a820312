/*
 * Forwards debounced clicks to RoutePlanningActivity.onClick with the clicked view, so the
 * activity tells this source apart from the other listeners only by the view's id.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoutePlanningFourthClickListener extends DebouncingOnClickListener {
  final RoutePlanningActivity$$ViewBinder binder;
  final RoutePlanningActivity activity;
  RoutePlanningFourthClickListener(RoutePlanningActivity$$ViewBinder binder,
      RoutePlanningActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
