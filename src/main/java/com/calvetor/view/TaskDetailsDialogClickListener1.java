/*
 * Relays debounced clicks to TaskDetailsDialog.onClick. That method takes no argument, so the
 * dialog is not told which view was tapped.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskDetailsDialogClickListener1 extends DebouncingOnClickListener {
  final TaskDetailsDialog$$ViewBinder binder;
  final TaskDetailsDialog dialog;

  TaskDetailsDialogClickListener1(TaskDetailsDialog$$ViewBinder taskDetailsDialog$$ViewBinder, TaskDetailsDialog taskDetailsDialog) {
    this.binder = taskDetailsDialog$$ViewBinder;
    this.dialog = taskDetailsDialog;
  }

  @Override
  public void doClick(View view) {
    // Any view bound to this listener triggers the same action.
    this.dialog.onClick();
  }
}
