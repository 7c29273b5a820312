/*
 * A second listener with the same behaviour: it forwards debounced clicks to
 * MerchantInfoActivity3.onClick with the tapped view. Because of that, one activity method serves
 * every view this listener is set on.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfo3ClickListenerAlt extends DebouncingOnClickListener {
  final MerchantInfoActivity3$$ViewBinder binder;
  final MerchantInfoActivity3 activity;

  MerchantInfo3ClickListenerAlt(MerchantInfoActivity3$$ViewBinder binder,
      MerchantInfoActivity3 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
