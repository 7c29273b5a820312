/*
 * Forwards taps on the get-code button to ModifyPayPwdFragment.onClick, which starts the countdown
 * and requests a code; the debouncing base class drops rapid repeat taps.
 */
package com.calvetor.fragment.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayVerifyCodeClickListener extends DebouncingOnClickListener {
  final ModifyPayPwdFragment$$ViewBinder binder;
    final ModifyPayPwdFragment fragment;
    PayVerifyCodeClickListener(ModifyPayPwdFragment$$ViewBinder binder, ModifyPayPwdFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(
    View view
  ) {
    fragment.onClick(view);
  }
}
