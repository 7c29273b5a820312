/*
 * Sends taps on one bound view to LandBidDialog.onClick, after debouncing. The dialog receives the
 * tapped view, so it can tell which control fired.
 */
package com.calvetor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandBidFirstClickListener extends DebouncingOnClickListener {
  final LandBidDialog$$ViewBinder viewBinder;
  final LandBidDialog dialog;
  LandBidFirstClickListener(LandBidDialog$$ViewBinder viewBinder, LandBidDialog dialog) {
    this.viewBinder = viewBinder;
    this.dialog = dialog;
  }

  @Override public void doClick(View v) {
    dialog.onClick(v);
  }
}
