/*
 * A second debounced listener for TransferToUserHomeActivity$$ViewBinder, which also routes its
 * view's clicks into the activity's onClick.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferToUserHomeSecondClickListener extends DebouncingOnClickListener {
  final TransferToUserHomeActivity$$ViewBinder binder;
  final TransferToUserHomeActivity activity;

  TransferToUserHomeSecondClickListener(TransferToUserHomeActivity$$ViewBinder binder, TransferToUserHomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
