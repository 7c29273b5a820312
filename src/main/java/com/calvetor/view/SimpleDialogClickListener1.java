/*
 * Relays debounced clicks to SimpleDialog.onClick with the tapped view; two sibling listener
 * classes feed the same handler.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SimpleDialogClickListener1 extends DebouncingOnClickListener {
  final SimpleDialog$$ViewBinder binder;
  final SimpleDialog dialog;

  SimpleDialogClickListener1(SimpleDialog$$ViewBinder simpleDialog$$ViewBinder, SimpleDialog simpleDialog) {
    this.binder = simpleDialog$$ViewBinder;
    this.dialog = simpleDialog;
  }

  @Override
  public void doClick(View view) {
    // The dialog must branch on the view to know which control fired.
    this.dialog.onClick(view);
  }
}
