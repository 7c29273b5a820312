/*
 * Routes a second group of MerchantInfoActivity2's bound views to its shared onClick with the
 * tapped view, after ButterKnife's debouncing base has dropped rapid repeat taps.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfoActivity2SecondClickListener extends DebouncingOnClickListener {
  final MerchantInfoActivity2$$ViewBinder binder;
  final MerchantInfoActivity2 activity;

  MerchantInfoActivity2SecondClickListener(MerchantInfoActivity2$$ViewBinder binder,
      MerchantInfoActivity2 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
