/*
 * A debounced click handler that the merchant-page view binder puts on the cart area. Each
 * accepted click goes straight to MerchantDetailActivity.onClick, which picks the action by view
 * id.
 */
package com.calvetor.activity.shop.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartClickListener extends DebouncingOnClickListener {
  final MerchantDetailActivity$$ViewBinder binder;
  final MerchantDetailActivity activity;

  CartClickListener(MerchantDetailActivity$$ViewBinder binder, MerchantDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
