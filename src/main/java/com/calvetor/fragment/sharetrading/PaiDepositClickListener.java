/*
 * Passes a debounced click on the confirm button to PaiDepositFragment.onClick with the view,
 * whose id selects the confirm branch there.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaiDepositClickListener extends DebouncingOnClickListener {
  final PaiDepositFragment fragment;
  final PaiDepositFragment$$ViewBinder binder;

  PaiDepositClickListener(PaiDepositFragment$$ViewBinder binder, PaiDepositFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick(v);
  }
}
