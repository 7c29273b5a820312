/*
 * Sends a click on its bound view to DeleteMsgDialog.onClick with that view, which the dialog uses
 * to pick its action; rapid repeat clicks are filtered by the base class.
 */
package com.calvetor.view;

import butterknife.internal.DebouncingOnClickListener;

class DeleteMsgDialogClick4 extends DebouncingOnClickListener {
  final com.calvetor.view.DeleteMsgDialog$$ViewBinder binder;
  final com.calvetor.view.DeleteMsgDialog dialog;

  DeleteMsgDialogClick4(com.calvetor.view.DeleteMsgDialog$$ViewBinder binder,
      com.calvetor.view.DeleteMsgDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(android.view.View p0) {
    dialog.onClick(p0);
  }
}
