/*
 * Second debounced tap forwarder into RecordExpandView's shared onClick. Repeated quick taps
 * collapse into one call carrying the tapped view.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordExpandSecondClickListener extends DebouncingOnClickListener {
  final RecordExpandView$$ViewBinder binder;
  final RecordExpandView view;
  RecordExpandSecondClickListener(RecordExpandView$$ViewBinder binder, RecordExpandView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}
