/*
 * Forwards a debounced click on a bound ArDetailsHideTreasureFailActivity view to its onClick. The
 * clicked view travels with the call, so the one handler can choose its action by view id.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArDetailsHideTreasureFailFirstClickListener extends DebouncingOnClickListener {
  final ArDetailsHideTreasureFailActivity$$ViewBinder binder;
  final ArDetailsHideTreasureFailActivity activity;

  ArDetailsHideTreasureFailFirstClickListener(ArDetailsHideTreasureFailActivity$$ViewBinder binder,
                                              ArDetailsHideTreasureFailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
