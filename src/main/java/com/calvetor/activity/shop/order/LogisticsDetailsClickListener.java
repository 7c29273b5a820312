/*
 * Debounced click listener for LogisticsDetailsActivity that calls its no-argument onClick, so the
 * clicked view itself is not passed on; repeat clicks are filtered first.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogisticsDetailsClickListener extends DebouncingOnClickListener {
  final LogisticsDetailsActivity$$ViewBinder binder;

  final LogisticsDetailsActivity activity;

  LogisticsDetailsClickListener(LogisticsDetailsActivity$$ViewBinder binder,
      LogisticsDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
