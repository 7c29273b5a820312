/*
 * Forwards taps on the find-password button to ModifyPayPwdFragment.onClick, which opens
 * FindPayPasswordActivity; the debouncing base class drops rapid repeat taps.
 */
package com.calvetor.fragment.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayFindPwdClickListener extends DebouncingOnClickListener {
  final ModifyPayPwdFragment$$ViewBinder binder;
    final ModifyPayPwdFragment fragment;
    PayFindPwdClickListener(ModifyPayPwdFragment$$ViewBinder binder, ModifyPayPwdFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(
    View view
  ) {
    fragment.onClick(view);
  }
}
