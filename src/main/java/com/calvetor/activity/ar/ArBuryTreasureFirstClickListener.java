/*
 * Relays a click on one of ArBuryTreasureActivity's bound views to its onClick, passing the view
 * along. ButterKnife's debouncing ignores rapid repeat taps before doClick runs.
 */
package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArBuryTreasureFirstClickListener extends DebouncingOnClickListener {
  final ArBuryTreasureActivity$$ViewBinder binder;
  final ArBuryTreasureActivity activity;

  ArBuryTreasureFirstClickListener(ArBuryTreasureActivity$$ViewBinder binder,
                                   ArBuryTreasureActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
