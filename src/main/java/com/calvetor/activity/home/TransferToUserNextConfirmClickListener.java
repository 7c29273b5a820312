/*
 * Debounced click listener that TransferToUserNextActivity$$ViewBinder attaches to the confirm
 * button; it also calls the activity's onClick.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferToUserNextConfirmClickListener extends DebouncingOnClickListener {
  final TransferToUserNextActivity$$ViewBinder binder;
  final TransferToUserNextActivity activity;

  TransferToUserNextConfirmClickListener(TransferToUserNextActivity$$ViewBinder binder, TransferToUserNextActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
