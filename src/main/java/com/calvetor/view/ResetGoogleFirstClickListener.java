/*
 * Routes debounced taps on a bound view to ResetGoogleDialog.onClick. The dialog uses the passed
 * view to decide which action runs.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetGoogleFirstClickListener extends DebouncingOnClickListener {
  final ResetGoogleDialog$$ViewBinder binder;
  final ResetGoogleDialog dialog;
  ResetGoogleFirstClickListener(ResetGoogleDialog$$ViewBinder binder, ResetGoogleDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
