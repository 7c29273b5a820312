/*
 * Forwards a click from a second bound view of PayActivity to the shared onClick, which tells the
 * views apart; a click that comes too soon after another is dropped.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaySecondClickListener extends DebouncingOnClickListener {
  final PayActivity$$ViewBinder binder;
  final PayActivity activity;

  PaySecondClickListener(PayActivity$$ViewBinder binder, PayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
