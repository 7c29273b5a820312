/*
 * Forwards a click on a bound view to ArActivity.onClick with the clicked view. ButterKnife's
 * debouncing filters rapid repeat taps first, and one handler then serves several views by their
 * id.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArActivityFirstClickListener extends DebouncingOnClickListener {
  final ArActivity$$ViewBinder binder;
  final ArActivity activity;

  ArActivityFirstClickListener(ArActivity$$ViewBinder binder, ArActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
