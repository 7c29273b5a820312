/*
 * Sends debounced clicks to MerchantInfoActivity3.onClick and passes the clicked view unchanged,
 * so the activity picks its action by view id. The base class drops taps that repeat in quick
 * succession.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfo3ClickListener extends DebouncingOnClickListener {
  final MerchantInfoActivity3$$ViewBinder binder;
  final MerchantInfoActivity3 activity;

  MerchantInfo3ClickListener(MerchantInfoActivity3$$ViewBinder binder,
      MerchantInfoActivity3 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
