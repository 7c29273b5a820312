/*
 * Second debounced tap forwarder for SetStarsDialog, passing each accepted tap and its view to the
 * shared onClick handler.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetStarsSecondClickListener extends DebouncingOnClickListener {
  final SetStarsDialog$$ViewBinder binder;
  final SetStarsDialog dialog;
  SetStarsSecondClickListener(SetStarsDialog$$ViewBinder binder, SetStarsDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
