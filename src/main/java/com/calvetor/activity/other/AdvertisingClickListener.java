/*
 * Forwards a tap on the bound view of the advertising screen to its no-argument onClick, with
 * ButterKnife's debouncing dropping rapid repeat taps.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertisingClickListener extends DebouncingOnClickListener {
  final AdvertisingActivity$$ViewBinder binder;
  final AdvertisingActivity activity;

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
  AdvertisingClickListener(AdvertisingActivity$$ViewBinder binder, AdvertisingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
}
