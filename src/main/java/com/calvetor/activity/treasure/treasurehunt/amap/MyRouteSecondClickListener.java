/*
 * Passes each debounced click on its view to MyRouteAmapActivity.onClick, with the inherited
 * debouncing dropping quick repeats; it holds the creating binder and the target activity in final
 * fields.
 */
package com.calvetor.activity.treasure.treasurehunt.amap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyRouteSecondClickListener extends DebouncingOnClickListener {
  final MyRouteAmapActivity$$ViewBinder binder;
  final MyRouteAmapActivity activity;
  MyRouteSecondClickListener(MyRouteAmapActivity$$ViewBinder binder, MyRouteAmapActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
