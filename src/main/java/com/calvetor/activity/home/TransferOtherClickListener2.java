/*
 * Forwards debounced clicks on the transfer-to-other screen to the activity's onClick(View),
 * passing the clicked view along unchanged.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferOtherClickListener2 extends DebouncingOnClickListener {
  final TransferOtherActivity$$ViewBinder binder;
  final TransferOtherActivity activity;

  TransferOtherClickListener2(TransferOtherActivity$$ViewBinder binder, TransferOtherActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
