/*
 * Second debounced forwarder into NearMerchantDialog.onClick. The shared handler distinguishes
 * controls by the view it receives, so this class adds no logic.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearMerchantSecondClickListener extends DebouncingOnClickListener {
  final NearMerchantDialog$$ViewBinder binder;
  final NearMerchantDialog dialog;
  NearMerchantSecondClickListener(NearMerchantDialog$$ViewBinder binder,
      NearMerchantDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
