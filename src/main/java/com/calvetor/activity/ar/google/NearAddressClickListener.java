/*
 * Debounced ButterKnife click listener for the nearby-address screen; it calls the activity's
 * no-argument onClick, so the clicked view is not passed on and cannot affect the result.
 */
package com.calvetor.activity.ar.google;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearAddressClickListener extends DebouncingOnClickListener {
  private final NearAddressGoogleActivity$$ViewBinder binder;
  private final NearAddressGoogleActivity activity;

  NearAddressClickListener(NearAddressGoogleActivity$$ViewBinder binder,
      NearAddressGoogleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
