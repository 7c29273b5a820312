/*
 * Third debounced tap forwarder for NearMerchantDialog. Rapid repeat taps collapse into one call
 * to the dialog's onClick with the tapped view.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearMerchantThirdClickListener extends DebouncingOnClickListener {
  final NearMerchantDialog$$ViewBinder binder;
  final NearMerchantDialog dialog;
  NearMerchantThirdClickListener(NearMerchantDialog$$ViewBinder binder, NearMerchantDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
