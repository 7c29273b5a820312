/*
 * Routes taps on a third group of MerchantInfoActivity's bound views to the same onClick with the
 * view, after ButterKnife's base class has dropped rapid repeat taps.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfoThirdClickListener extends DebouncingOnClickListener {
  final MerchantInfoActivity$$ViewBinder binder;
  final MerchantInfoActivity activity;

  MerchantInfoThirdClickListener(MerchantInfoActivity$$ViewBinder binder,
      MerchantInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
