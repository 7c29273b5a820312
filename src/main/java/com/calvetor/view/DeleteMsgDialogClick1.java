/*
 * Relays a click to DeleteMsgDialog.onClick, passing the clicked view so the dialog can tell which
 * control fired; the ButterKnife base class filters rapid repeat clicks first.
 */
package com.calvetor.view;

import butterknife.internal.DebouncingOnClickListener;

class DeleteMsgDialogClick1 extends DebouncingOnClickListener {
  final com.calvetor.view.DeleteMsgDialog$$ViewBinder binder;
  final com.calvetor.view.DeleteMsgDialog dialog;

  DeleteMsgDialogClick1(com.calvetor.view.DeleteMsgDialog$$ViewBinder binder,
      com.calvetor.view.DeleteMsgDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(android.view.View p0) {
    dialog.onClick(p0);
  }
}
