/*
 * Passes debounced taps on a bound view to PiDepositDialog.onClick, which receives the view to
 * decide which control was pressed.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PiDepositFirstClickListener extends DebouncingOnClickListener {
  final PiDepositDialog$$ViewBinder binder;
  final PiDepositDialog dialog;
  PiDepositFirstClickListener(PiDepositDialog$$ViewBinder binder, PiDepositDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
