/*
 * A debounced tap listener for GoodsDetailActivity. Every click that gets through is passed
 * unchanged to the activity's onClick.
 */
package com.calvetor.activity.shop.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailTapListener extends DebouncingOnClickListener {
  final GoodsDetailActivity$$ViewBinder binder;
  final GoodsDetailActivity activity;

  GoodsDetailTapListener(GoodsDetailActivity$$ViewBinder binder, GoodsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
