/*
 * Forwards a click to LandBidDialog.onClick with the clicked view, after the ButterKnife base
 * class has dropped rapid repeat clicks.
 */
package com.calvetor.view;

import butterknife.internal.DebouncingOnClickListener;

class LandBidClick extends DebouncingOnClickListener {
  final com.calvetor.view.LandBidDialog$$ViewBinder binder;
  final com.calvetor.view.LandBidDialog dialog;

  LandBidClick(com.calvetor.view.LandBidDialog$$ViewBinder binder,
      com.calvetor.view.LandBidDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(android.view.View p0) {
    dialog.onClick(p0);
  }
}
