/*
 * Hands taps on views bound for DiscoveryWorldActivity to the activity's onClick with the tapped
 * view, after ButterKnife's debouncing base has filtered out quick repeat taps.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscoveryWorldClickListener extends DebouncingOnClickListener {
  final DiscoveryWorldActivity$$ViewBinder binder;
  final DiscoveryWorldActivity activity;

  DiscoveryWorldClickListener(DiscoveryWorldActivity$$ViewBinder binder,
      DiscoveryWorldActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
