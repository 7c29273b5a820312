/*
 * Debounced click listener that passes the clicked view on to the activity's onClick, where the
 * view decides what happens; it also keeps the binder it was built with.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinShareTransactionCancelListener extends DebouncingOnClickListener {
  final JoinShareTransactionActivity$$ViewBinder binder;
  final JoinShareTransactionActivity activity;

  JoinShareTransactionCancelListener(JoinShareTransactionActivity$$ViewBinder binder, JoinShareTransactionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
