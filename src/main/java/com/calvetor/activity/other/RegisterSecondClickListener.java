/*
 * Forwards a click from the second bound view of RegisterActivity to the shared onClick, with
 * debouncing ignoring a click that arrives too soon after the last.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSecondClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;
  final RegisterActivity activity;

  RegisterSecondClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
