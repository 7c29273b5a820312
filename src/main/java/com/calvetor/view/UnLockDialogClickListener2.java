/*
 * Relays debounced clicks to UnLockDialog.onClick with the tapped view, sharing that handler with
 * UnLockDialogClickListener1.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnLockDialogClickListener2 extends DebouncingOnClickListener {
  final UnLockDialog$$ViewBinder binder;
  final UnLockDialog dialog;

  UnLockDialogClickListener2(UnLockDialog$$ViewBinder unLockDialog$$ViewBinder, UnLockDialog unLockDialog) {
    this.binder = unLockDialog$$ViewBinder;
    this.dialog = unLockDialog;
  }

  @Override
  public void doClick(View view) {
    // The dialog separates the two controls by this view.
    this.dialog.onClick(view);
  }
}
