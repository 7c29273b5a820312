/*
 * Third debounced tap forwarder for LandBidDialog. Like the other two, it hands the tapped view to
 * the dialog's shared onClick handler.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandBidThirdClickListener extends DebouncingOnClickListener {
  final LandBidDialog$$ViewBinder viewBinder;
  final LandBidDialog dialog;
  LandBidThirdClickListener(LandBidDialog$$ViewBinder viewBinder, LandBidDialog dialog) {
    this.viewBinder = viewBinder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
