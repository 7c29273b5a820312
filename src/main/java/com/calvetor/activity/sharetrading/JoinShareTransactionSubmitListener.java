package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that hands the clicked view to the activity's onClick, where the view
 * decides the action; it also holds the view binder passed in.
 */
class JoinShareTransactionSubmitListener extends DebouncingOnClickListener {
  final JoinShareTransactionActivity$$ViewBinder binder;
  final JoinShareTransactionActivity activity;

  JoinShareTransactionSubmitListener(JoinShareTransactionActivity$$ViewBinder binder, JoinShareTransactionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
