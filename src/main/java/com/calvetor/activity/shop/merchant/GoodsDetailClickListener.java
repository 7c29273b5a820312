/*
 * A debounced click listener for a GoodsDetailActivity view. It keeps the binder and activity and
 * sends each accepted click to the activity's onClick.
 */
package com.calvetor.activity.shop.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity$$ViewBinder binder;
  final GoodsDetailActivity activity;

  GoodsDetailClickListener(GoodsDetailActivity$$ViewBinder binder, GoodsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
