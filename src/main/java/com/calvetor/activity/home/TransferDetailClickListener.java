/*
 * Forwards debounced clicks on the transfer detail screen to the activity's no-argument onClick,
 * so the clicked view itself is not passed on.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferDetailClickListener extends DebouncingOnClickListener {
  final TransferDetailActivity$$ViewBinder binder;
  final TransferDetailActivity activity;

  TransferDetailClickListener(TransferDetailActivity$$ViewBinder binder, TransferDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
