/*
 * Relays debounced clicks to ChooseTimeDialog.onClick with the tapped view, sharing that handler
 * with ChooseTimeDialogClickListener1.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseTimeDialogClickListener2 extends DebouncingOnClickListener {
  final ChooseTimeDialog$$ViewBinder binder;
  final ChooseTimeDialog dialog;

  ChooseTimeDialogClickListener2(ChooseTimeDialog$$ViewBinder chooseTimeDialog$$ViewBinder, ChooseTimeDialog chooseTimeDialog) {
    this.binder = chooseTimeDialog$$ViewBinder;
    this.dialog = chooseTimeDialog;
  }

  @Override
  public void doClick(View view) {
    // The dialog tells the two bound views apart by this view argument.
    this.dialog.onClick(view);
  }
}
