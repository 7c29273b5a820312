/*
 * Sends debounced clicks to MerchantInfoActivity4.onClick and passes the clicked view unchanged,
 * so the activity picks its action by view id. The base class drops taps that repeat in quick
 * succession.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfo4ClickListener extends DebouncingOnClickListener {
  final MerchantInfoActivity4$$ViewBinder binder;
  final MerchantInfoActivity4 activity;

  MerchantInfo4ClickListener(MerchantInfoActivity4$$ViewBinder binder,
      MerchantInfoActivity4 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
