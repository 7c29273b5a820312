/*
 * Debounced click listener that TransferToUserNextActivity$$ViewBinder attaches to the currency
 * chooser row; it calls the activity's onClick.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferToUserNextClickListener extends DebouncingOnClickListener {
  final TransferToUserNextActivity$$ViewBinder binder;
  final TransferToUserNextActivity activity;

  TransferToUserNextClickListener(TransferToUserNextActivity$$ViewBinder binder, TransferToUserNextActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
