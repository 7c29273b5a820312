package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that calls ConfirmDialog.onClick() with no arguments, so the clicked view is not
 * passed on.
 */
class ConfirmDialogClickListener extends DebouncingOnClickListener {
  final ConfirmDialog$$ViewBinder binder;

  final ConfirmDialog target;

  ConfirmDialogClickListener(ConfirmDialog$$ViewBinder confirmDialog_viewbinder, ConfirmDialog confirmdialog) {
    binder = confirmDialog_viewbinder;
    target = confirmdialog;
  }

  @Override
  public void doClick(View view) {
    target.onClick();
  }
}
