/*
 * Relays clicks that ButterKnife's debouncing base class lets through to the order dialog's
 * onClick, together with the tapped view.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArOrderDialogClickListener extends DebouncingOnClickListener {
  final ArOrderDialog$$ViewBinder binder;
  final ArOrderDialog dialog;

  ArOrderDialogClickListener(ArOrderDialog$$ViewBinder arOrderDialog$$ViewBinder, ArOrderDialog arOrderDialog) {
    this.binder = arOrderDialog$$ViewBinder;
    this.dialog = arOrderDialog;
  }

  @Override
  public void doClick(View view) {
    // The view argument is how the dialog's one handler tells which bound view was tapped.
    this.dialog.onClick(view);
  }
}
