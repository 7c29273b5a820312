/*
 * Second debounced tap forwarder for PiDepositDialog. It shares the dialog's single onClick
 * handler, and only the bound view differs.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PiDepositSecondClickListener extends DebouncingOnClickListener {
  final PiDepositDialog$$ViewBinder binder;
  final PiDepositDialog dialog;
  PiDepositSecondClickListener(PiDepositDialog$$ViewBinder binder, PiDepositDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
