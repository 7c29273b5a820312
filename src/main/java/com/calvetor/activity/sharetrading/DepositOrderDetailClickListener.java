/*
 * Debounced click listener that passes the clicked view to the activity's onClick, which must tell
 * views apart; it also holds the view binder it was built with.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DepositOrderDetailClickListener extends DebouncingOnClickListener {
  final DepositOrderDetailActivity$$ViewBinder binder;
  final DepositOrderDetailActivity activity;

  DepositOrderDetailClickListener(DepositOrderDetailActivity$$ViewBinder binder, DepositOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
