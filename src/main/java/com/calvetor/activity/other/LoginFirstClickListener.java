/*
 * Forwards a click on one bound view of LoginActivity to the activity's onClick; the debouncing
 * base class skips a click that follows another too quickly.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFirstClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginFirstClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
