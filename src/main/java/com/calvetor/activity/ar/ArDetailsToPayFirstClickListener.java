package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on a bound ArDetailsToPayActivity view to its onClick, along with the view.
 * Debouncing in the superclass drops rapid repeat taps before doClick is reached.
 */
class ArDetailsToPayFirstClickListener extends DebouncingOnClickListener {
  final ArDetailsToPayActivity$$ViewBinder binder;
  final ArDetailsToPayActivity activity;

  ArDetailsToPayFirstClickListener(ArDetailsToPayActivity$$ViewBinder binder,
                                   ArDetailsToPayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
