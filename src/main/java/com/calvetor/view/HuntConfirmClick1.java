/*
 * Hands a click to HuntConfirmDialog.onClick with the clicked view so it can branch on the id; the
 * base class drops rapid repeats.
 */
package com.calvetor.view;

import butterknife.internal.DebouncingOnClickListener;

class HuntConfirmClick1 extends DebouncingOnClickListener {
  final HuntConfirmDialog$$ViewBinder binder;
  final HuntConfirmDialog dialog;

  HuntConfirmClick1(HuntConfirmDialog$$ViewBinder binder, HuntConfirmDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(android.view.View p0) {
    dialog.onClick(p0);
  }
}
