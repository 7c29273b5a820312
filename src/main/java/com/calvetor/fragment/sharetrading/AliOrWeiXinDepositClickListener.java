/*
 * Forwards a debounced click on a bound view to AliOrWeiXinDepositFragment.onClick, passing the
 * clicked view so the fragment can tell its views apart.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AliOrWeiXinDepositClickListener extends DebouncingOnClickListener {
  final AliOrWeiXinDepositFragment fragment;
  final AliOrWeiXinDepositFragment$$ViewBinder binder;

  AliOrWeiXinDepositClickListener(AliOrWeiXinDepositFragment$$ViewBinder binder, AliOrWeiXinDepositFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick(v);
  }
}
