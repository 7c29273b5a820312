/*
 * Forwards taps on views bound for MerchantInfoActivity to the activity's onClick, passing the
 * view, once the debouncing base has ignored any quick repeat taps.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfoClickListener extends DebouncingOnClickListener {
  final MerchantInfoActivity$$ViewBinder binder;
  final MerchantInfoActivity activity;

  MerchantInfoClickListener(MerchantInfoActivity$$ViewBinder binder,
      MerchantInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
