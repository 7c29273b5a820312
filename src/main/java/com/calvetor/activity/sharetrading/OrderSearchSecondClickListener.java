package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes the clicked view to the activity's onClick, where the view
 * picks the action; it also keeps its view binder.
 */
class OrderSearchSecondClickListener extends DebouncingOnClickListener {
  final OrderSearchActivity$$ViewBinder binder;
  final OrderSearchActivity activity;

  OrderSearchSecondClickListener(OrderSearchActivity$$ViewBinder binder, OrderSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
