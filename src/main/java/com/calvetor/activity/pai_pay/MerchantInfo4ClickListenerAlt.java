/*
 * A second listener with the same behaviour: it forwards debounced clicks to
 * MerchantInfoActivity4.onClick with the tapped view. Because of that, one activity method serves
 * every view this listener is set on.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantInfo4ClickListenerAlt extends DebouncingOnClickListener {
  final MerchantInfoActivity4$$ViewBinder binder;
  final MerchantInfoActivity4 activity;

  MerchantInfo4ClickListenerAlt(MerchantInfoActivity4$$ViewBinder binder,
      MerchantInfoActivity4 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
