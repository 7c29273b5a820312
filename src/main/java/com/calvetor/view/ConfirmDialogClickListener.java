/*
 * Passes a debounced click on a bound ConfirmDialog view to its no-argument onClick; the clicked
 * view is not forwarded, so every bound view acts the same.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmDialogClickListener extends DebouncingOnClickListener {
  final ConfirmDialog$$ViewBinder binder;

  final ConfirmDialog target;

  ConfirmDialogClickListener(ConfirmDialog$$ViewBinder confirmDialog_viewbinder, ConfirmDialog target) {
    binder = confirmDialog_viewbinder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick();
  }
}
