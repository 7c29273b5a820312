/*
 * Relays debounced clicks to TaskPopupWindow.onClick, which takes no view, so every bound view
 * triggers the same action.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskPopupWindowClickListener extends DebouncingOnClickListener {
  final TaskPopupWindow$$ViewBinder binder;
  final TaskPopupWindow window;

  TaskPopupWindowClickListener(TaskPopupWindow$$ViewBinder taskPopupWindow$$ViewBinder, TaskPopupWindow taskPopupWindow) {
    this.binder = taskPopupWindow$$ViewBinder;
    this.window = taskPopupWindow;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is dropped here.
    this.window.onClick();
  }
}
