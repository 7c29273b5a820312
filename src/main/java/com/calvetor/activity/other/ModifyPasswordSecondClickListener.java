/*
 * Forwards a click from a second bound view of ModifyPasswordActivity to the same onClick, which
 * tells the views apart; a click that comes too soon after another is dropped.
 */
package com.calvetor.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordSecondClickListener extends DebouncingOnClickListener {
  final ModifyPasswordActivity$$ViewBinder binder;
  final ModifyPasswordActivity activity;

  ModifyPasswordSecondClickListener(ModifyPasswordActivity$$ViewBinder binder, ModifyPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
