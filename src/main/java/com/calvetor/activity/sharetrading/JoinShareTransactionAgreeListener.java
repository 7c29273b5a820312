/*
 * Debounced click listener that forwards the clicked view to the activity's onClick, where the
 * view decides the action; it also keeps the view binder it was given.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinShareTransactionAgreeListener extends DebouncingOnClickListener {
  final JoinShareTransactionActivity$$ViewBinder binder;
  final JoinShareTransactionActivity activity;

  JoinShareTransactionAgreeListener(JoinShareTransactionActivity$$ViewBinder binder, JoinShareTransactionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
