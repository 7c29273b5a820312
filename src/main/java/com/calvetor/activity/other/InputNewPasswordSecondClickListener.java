/*
 * Forwards a click from a second bound view of InputNewPasswordActivity to the same onClick, which
 * tells the views apart; clicks that come too quickly are dropped.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputNewPasswordSecondClickListener extends DebouncingOnClickListener {
  final InputNewPasswordActivity$$ViewBinder binder;
  final InputNewPasswordActivity activity;

  InputNewPasswordSecondClickListener(InputNewPasswordActivity$$ViewBinder binder, InputNewPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
