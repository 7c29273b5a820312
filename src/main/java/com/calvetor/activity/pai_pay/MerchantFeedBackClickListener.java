/*
 * Forwards debounced taps on MerchantFeedBackActivity's bound view to its no-argument onClick, so
 * the activity is not told which view was tapped.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantFeedBackClickListener extends DebouncingOnClickListener {
  final MerchantFeedBackActivity$$ViewBinder binder;
  final MerchantFeedBackActivity activity;

  MerchantFeedBackClickListener(MerchantFeedBackActivity$$ViewBinder binder,
      MerchantFeedBackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
