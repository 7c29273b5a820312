/*
 * Forwards taps on the get-code button to ModifyLoginPwdFragment.onClick, which starts the
 * countdown and asks for an SMS code; the debouncing base class drops rapid repeat taps.
 */
package com.calvetor.fragment.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginVerifyCodeClickListener extends DebouncingOnClickListener {
  final ModifyLoginPwdFragment$$ViewBinder binder;
    final ModifyLoginPwdFragment fragment;
    LoginVerifyCodeClickListener(ModifyLoginPwdFragment$$ViewBinder binder, ModifyLoginPwdFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(
    View view
  ) {
    fragment.onClick(view);
  }
}
