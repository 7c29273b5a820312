/*
 * Turns a debounced click into a call to OtherDepositFragment.onClick, which takes no arguments,
 * so the clicked view is not passed on.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherDepositClickListener extends DebouncingOnClickListener {
  final OtherDepositFragment fragment;
  final OtherDepositFragment$$ViewBinder binder;

  OtherDepositClickListener(OtherDepositFragment$$ViewBinder binder, OtherDepositFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick();
  }
}
