/*
 * Relays a click to HideTreasureSuccessDialog.onClick with the clicked view, which the dialog uses
 * to branch; rapid repeat clicks are filtered by the ButterKnife base class first.
 */
package com.calvetor.view;

import butterknife.internal.DebouncingOnClickListener;

class HideTreasureSuccessClick2 extends DebouncingOnClickListener {
  final HideTreasureSuccessDialog$$ViewBinder binder;
  final HideTreasureSuccessDialog dialog;

  HideTreasureSuccessClick2(HideTreasureSuccessDialog$$ViewBinder binder,
      HideTreasureSuccessDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override
  public void doClick(android.view.View p0) {
    dialog.onClick(p0);
  }
}
