/*
 * Sends a debounced click from the forgotten-password screen to the activity's onClick with the
 * view, so the handler can tell controls apart.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener2 extends DebouncingOnClickListener {
  final ForgetPasswordActivity$$ViewBinder binder;
  final ForgetPasswordActivity activity;

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
  ForgetPasswordClickListener2(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
}
