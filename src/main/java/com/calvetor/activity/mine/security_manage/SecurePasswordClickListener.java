/*
 * Created by SecureManageActivity$$ViewBinder for the llPasswordMamager row, it passes debounced
 * clicks to SecureManageActivity.onClick, which opens ModifyPasswordActivity.
 */
package com.calvetor.activity.mine.security_manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecurePasswordClickListener extends DebouncingOnClickListener {
  final SecureManageActivity$$ViewBinder binder;
  final SecureManageActivity activity;

  SecurePasswordClickListener(SecureManageActivity$$ViewBinder binder, SecureManageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
