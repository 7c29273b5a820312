/*
 * Forwards debounced taps on a bound view to SetStarsDialog.onClick, which branches on the view it
 * is given.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetStarsFirstClickListener extends DebouncingOnClickListener {
  final SetStarsDialog$$ViewBinder binder;
  final SetStarsDialog dialog;
  SetStarsFirstClickListener(SetStarsDialog$$ViewBinder binder, SetStarsDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
