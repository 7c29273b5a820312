/*
 * Forwards a click on a view bound by TransferOtherActivity$$ViewBinder to the activity's onClick,
 * after Butter Knife's debouncing base class has filtered out rapid repeat clicks.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferOtherClickListener extends DebouncingOnClickListener {
  final TransferOtherActivity$$ViewBinder binder;
  final TransferOtherActivity activity;

  TransferOtherClickListener(TransferOtherActivity$$ViewBinder binder, TransferOtherActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
