/*
 * Forwards debounced clicks to MerchantInformationGoogleActivity.onClick, which takes no
 * arguments. The view passed to doClick is discarded, so every view using this listener triggers
 * the same action, and quick repeat taps are dropped.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInformationGoogleClickListener extends DebouncingOnClickListener {
  final MerchantInformationGoogleActivity$$ViewBinder binder;
  final MerchantInformationGoogleActivity activity;

  MerchantInformationGoogleClickListener(MerchantInformationGoogleActivity$$ViewBinder binder,
      MerchantInformationGoogleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
