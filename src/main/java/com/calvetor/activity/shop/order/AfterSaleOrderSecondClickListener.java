/*
 * Debounced click listener for AfterSaleOrderActivity that forwards the clicked view to its
 * onClick; rapid repeat clicks are filtered by the ButterKnife base class first.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AfterSaleOrderSecondClickListener extends DebouncingOnClickListener {
  final AfterSaleOrderActivity$$ViewBinder binder;

  final AfterSaleOrderActivity activity;

  AfterSaleOrderSecondClickListener(AfterSaleOrderActivity$$ViewBinder binder, AfterSaleOrderActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
