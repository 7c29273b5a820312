/*
 * Debounced click listener that sends the clicked view to the activity's onClick, where the view
 * decides what happens; it also stores the view binder it was constructed with.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinShareTransactionInfoListener extends DebouncingOnClickListener {
  final JoinShareTransactionActivity$$ViewBinder binder;
  final JoinShareTransactionActivity activity;

  JoinShareTransactionInfoListener(JoinShareTransactionActivity$$ViewBinder binder, JoinShareTransactionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
