/*
 * Debounced click listener that forwards the clicked view to OfflineOrderDetailActivity.onClick,
 * where the view's id decides the action; the ButterKnife base class filters rapid repeat clicks.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfflineOrderDetailFirstClickListener extends DebouncingOnClickListener {
  final OfflineOrderDetailActivity$$ViewBinder binder;

  final OfflineOrderDetailActivity activity;

  OfflineOrderDetailFirstClickListener(OfflineOrderDetailActivity$$ViewBinder binder,
      OfflineOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
