/*
 * Hands debounced taps on views bound for MerchantInfoActivity2 to its onClick, passing the tapped
 * view so a single handler can decide which action to run.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfoActivity2ClickListener extends DebouncingOnClickListener {
  final MerchantInfoActivity2$$ViewBinder binder;
  final MerchantInfoActivity2 activity;

  MerchantInfoActivity2ClickListener(MerchantInfoActivity2$$ViewBinder binder,
      MerchantInfoActivity2 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
