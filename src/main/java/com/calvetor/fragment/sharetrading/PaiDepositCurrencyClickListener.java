/*
 * Passes a debounced click on the currency chooser row to PaiDepositFragment.onClick, where the
 * ll_chooseCurrency id opens the currency popup.
 */
package com.calvetor.fragment.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaiDepositCurrencyClickListener extends DebouncingOnClickListener {
  final PaiDepositFragment fragment;
  final PaiDepositFragment$$ViewBinder binder;

  PaiDepositCurrencyClickListener(PaiDepositFragment$$ViewBinder binder, PaiDepositFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    fragment.onClick(v);
  }
}
