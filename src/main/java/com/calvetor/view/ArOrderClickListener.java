/*
 * Passes taps on a bound view to ArOrderDialog.onClick. The debouncing base class collapses rapid
 * repeated taps into a single doClick call.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArOrderClickListener extends DebouncingOnClickListener {
  final ArOrderDialog$$ViewBinder binder;
  final ArOrderDialog dialog;
  ArOrderClickListener(ArOrderDialog$$ViewBinder binder, ArOrderDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
