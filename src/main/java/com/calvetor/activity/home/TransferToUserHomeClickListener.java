/*
 * Sends a click on a view bound by TransferToUserHomeActivity$$ViewBinder to the activity's
 * onClick, behind Butter Knife's debounce.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferToUserHomeClickListener extends DebouncingOnClickListener {
  final TransferToUserHomeActivity$$ViewBinder binder;
  final TransferToUserHomeActivity activity;

  TransferToUserHomeClickListener(TransferToUserHomeActivity$$ViewBinder binder, TransferToUserHomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
