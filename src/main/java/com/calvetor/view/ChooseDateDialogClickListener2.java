/*
 * Relays debounced clicks to ChooseDateDialog.onClick with the tapped view, sharing that handler
 * with ChooseDateDialogClickListener1.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseDateDialogClickListener2 extends DebouncingOnClickListener {
  final ChooseDateDialog$$ViewBinder binder;
  final ChooseDateDialog dialog;

  ChooseDateDialogClickListener2(ChooseDateDialog$$ViewBinder chooseDateDialog$$ViewBinder, ChooseDateDialog chooseDateDialog) {
    this.binder = chooseDateDialog$$ViewBinder;
    this.dialog = chooseDateDialog;
  }

  @Override
  public void doClick(View view) {
    // The dialog tells the two bound views apart by this view argument.
    this.dialog.onClick(view);
  }
}
