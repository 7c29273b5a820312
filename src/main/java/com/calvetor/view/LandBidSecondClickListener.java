/*
 * Second of three debounced tap forwarders for LandBidDialog. Each one calls the same onClick, and
 * that method tells the controls apart by the view passed in.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandBidSecondClickListener extends DebouncingOnClickListener {
  final LandBidDialog$$ViewBinder viewBinder;
  final LandBidDialog dialog;
  LandBidSecondClickListener(LandBidDialog$$ViewBinder viewBinder, LandBidDialog dialog) {
    this.viewBinder = viewBinder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
