/*
 * Forwards taps on the find-password button to ModifyLoginPwdFragment.onClick, which opens
 * ForgetPasswordActivity; the debouncing base class drops rapid repeat taps before doClick runs.
 */
package com.calvetor.fragment.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFindPwdClickListener extends DebouncingOnClickListener {
  final ModifyLoginPwdFragment$$ViewBinder binder;
    final ModifyLoginPwdFragment fragment;
    LoginFindPwdClickListener(ModifyLoginPwdFragment$$ViewBinder binder, ModifyLoginPwdFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(
    View view
  ) {
    fragment.onClick(view);
  }
}
