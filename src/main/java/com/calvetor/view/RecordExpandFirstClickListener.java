/*
 * Forwards debounced taps on a bound view to RecordExpandView.onClick, passing the view so the
 * handler can tell controls apart.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordExpandFirstClickListener extends DebouncingOnClickListener {
  final RecordExpandView$$ViewBinder binder;
  final RecordExpandView view;
  RecordExpandFirstClickListener(RecordExpandView$$ViewBinder binder, RecordExpandView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}
