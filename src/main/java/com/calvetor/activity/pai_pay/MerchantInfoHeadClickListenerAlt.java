/*
 * Matches MerchantInfoHeadClickListener: each debounced click goes to the onClick of a
 * MerchantInfoActivity2.HeadViewModel with the tapped view. The field named activity holds that
 * view model, not an activity.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfoHeadClickListenerAlt extends DebouncingOnClickListener {
  final MerchantInfoActivity2$HeadViewModel$$ViewBinder binder;
  final MerchantInfoActivity2.HeadViewModel activity;

  MerchantInfoHeadClickListenerAlt(MerchantInfoActivity2$HeadViewModel$$ViewBinder binder,
      MerchantInfoActivity2.HeadViewModel activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
