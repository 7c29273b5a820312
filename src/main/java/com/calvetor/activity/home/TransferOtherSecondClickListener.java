/*
 * Passes a click on a view bound by TransferOtherActivity$$ViewBinder to the activity's onClick
 * once the debouncing base class has let it through.
 */
package com.calvetor.activity.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferOtherSecondClickListener extends DebouncingOnClickListener {
  final TransferOtherActivity$$ViewBinder binder;
  final TransferOtherActivity activity;

  TransferOtherSecondClickListener(TransferOtherActivity$$ViewBinder binder, TransferOtherActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
