/*
 * Third debounced forwarder for RecordExpandView. Each accepted tap calls the view's onClick with
 * the tapped view as its argument.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordExpandThirdClickListener extends DebouncingOnClickListener {
  final RecordExpandView$$ViewBinder binder;
  final RecordExpandView view;
  RecordExpandThirdClickListener(RecordExpandView$$ViewBinder binder, RecordExpandView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}
