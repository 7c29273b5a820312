/*
 * Forwards debounced clicks to MerchantInformationAmpActivity.onClick, which takes no arguments.
 * The tapped view is discarded, so the activity cannot tell which view fired, and rapid repeat
 * taps are dropped by the base class.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInformationAmpClickListener extends DebouncingOnClickListener {
  final MerchantInformationAmpActivity$$ViewBinder binder;
  final MerchantInformationAmpActivity activity;

  MerchantInformationAmpClickListener(MerchantInformationAmpActivity$$ViewBinder binder,
      MerchantInformationAmpActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
