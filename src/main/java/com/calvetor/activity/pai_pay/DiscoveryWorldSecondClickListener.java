/*
 * Routes a second group of DiscoveryWorldActivity's bound views to the same onClick, passing the
 * view so one handler can serve them all; rapid repeat taps are dropped by the debouncing base.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscoveryWorldSecondClickListener extends DebouncingOnClickListener {
  final DiscoveryWorldActivity$$ViewBinder binder;
  final DiscoveryWorldActivity activity;

  DiscoveryWorldSecondClickListener(DiscoveryWorldActivity$$ViewBinder binder,
      DiscoveryWorldActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
