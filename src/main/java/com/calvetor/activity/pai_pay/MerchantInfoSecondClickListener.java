/*
 * Sends debounced taps on a second set of MerchantInfoActivity's bound views to its shared
 * onClick, passing the tapped view so the handler can branch on it.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfoSecondClickListener extends DebouncingOnClickListener {
  final MerchantInfoActivity$$ViewBinder binder;
  final MerchantInfoActivity activity;

  MerchantInfoSecondClickListener(MerchantInfoActivity$$ViewBinder binder,
      MerchantInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
