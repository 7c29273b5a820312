/*
 * Debounced click listener that forwards each click, with its view, to the activity's onClick so
 * that one method serves several views; the binder is kept alongside.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinShareTransactionClickListener extends DebouncingOnClickListener {
  final JoinShareTransactionActivity$$ViewBinder binder;
  final JoinShareTransactionActivity activity;

  JoinShareTransactionClickListener(JoinShareTransactionActivity$$ViewBinder binder, JoinShareTransactionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
