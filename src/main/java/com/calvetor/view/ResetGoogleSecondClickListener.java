/*
 * Second debounced tap forwarder for ResetGoogleDialog, handing each accepted tap and its view to
 * the dialog's shared onClick.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetGoogleSecondClickListener extends DebouncingOnClickListener {
  final ResetGoogleDialog$$ViewBinder binder;
  final ResetGoogleDialog dialog;
  ResetGoogleSecondClickListener(ResetGoogleDialog$$ViewBinder binder, ResetGoogleDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
