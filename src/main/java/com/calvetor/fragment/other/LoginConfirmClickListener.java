/*
 * Forwards taps on the confirm button, wired by ModifyLoginPwdFragment$$ViewBinder, to the
 * fragment's onClick; the debouncing base class drops rapid repeat taps before doClick runs.
 */
package com.calvetor.fragment.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginConfirmClickListener extends DebouncingOnClickListener {
  final ModifyLoginPwdFragment$$ViewBinder binder;
  final ModifyLoginPwdFragment fragment;
  LoginConfirmClickListener(ModifyLoginPwdFragment$$ViewBinder binder, ModifyLoginPwdFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(
    View view
  ) {
    fragment.onClick(view);
  }
}
