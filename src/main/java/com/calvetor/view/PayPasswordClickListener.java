/*
 * Forwards debounced taps to PayPasswordDialog.onClick. No view is passed, so the dialog handles
 * every bound view the same way.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPasswordClickListener extends DebouncingOnClickListener {
  final PayPasswordDialog$$ViewBinder binder;
  final PayPasswordDialog dialog;
  PayPasswordClickListener(PayPasswordDialog$$ViewBinder binder, PayPasswordDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick();
  }
}
