/*
 * Forwards taps on the confirm button to ModifyPayPwdFragment.onClick, which validates and submits
 * the change; the debouncing base class drops rapid repeat taps.
 */
package com.calvetor.fragment.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayConfirmClickListener extends DebouncingOnClickListener {
  final ModifyPayPwdFragment$$ViewBinder binder;
  final ModifyPayPwdFragment fragment;
  PayConfirmClickListener(ModifyPayPwdFragment$$ViewBinder binder, ModifyPayPwdFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }
  @Override public void doClick(
    View view
  ) {
    fragment.onClick(view);
  }
}
