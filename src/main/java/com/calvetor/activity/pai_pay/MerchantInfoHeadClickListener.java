/*
 * Sends debounced clicks to the onClick method of MerchantInfoActivity2.HeadViewModel rather than
 * to an activity, with the clicked view. The activity field therefore holds that nested head view
 * model, whatever its name suggests.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfoHeadClickListener extends DebouncingOnClickListener {
  final MerchantInfoActivity2$HeadViewModel$$ViewBinder binder;
  final MerchantInfoActivity2.HeadViewModel activity;

  MerchantInfoHeadClickListener(MerchantInfoActivity2$HeadViewModel$$ViewBinder binder,
      MerchantInfoActivity2.HeadViewModel activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
