/*
 * Passes each debounced click on the view it is attached to straight to
 * MyRouteAmapActivity.onClick; the inherited debouncing drops rapid repeat clicks, and the binder
 * and activity are kept in final fields.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyRouteBackClickListener extends DebouncingOnClickListener {
  final MyRouteAmapActivity$$ViewBinder binder;
  final MyRouteAmapActivity activity;
  MyRouteBackClickListener(MyRouteAmapActivity$$ViewBinder binder, MyRouteAmapActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
