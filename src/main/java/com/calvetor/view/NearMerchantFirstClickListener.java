/*
 * Forwards debounced taps on a bound view to NearMerchantDialog.onClick, passing the view so the
 * dialog can pick the action.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearMerchantFirstClickListener extends DebouncingOnClickListener {
  final NearMerchantDialog$$ViewBinder binder;
  final NearMerchantDialog dialog;
  NearMerchantFirstClickListener(NearMerchantDialog$$ViewBinder binder, NearMerchantDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
