/*
 * Forwards taps on views bound for ReturnTreasureMapDetailActivity to the activity's onClick,
 * passing the tapped view so it can pick the action, after the debouncing base filters repeat
 * taps.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnTreasureMapDetailClickListener extends DebouncingOnClickListener {
  final ReturnTreasureMapDetailActivity$$ViewBinder binder;
  final ReturnTreasureMapDetailActivity activity;

  ReturnTreasureMapDetailClickListener(ReturnTreasureMapDetailActivity$$ViewBinder binder,
      ReturnTreasureMapDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
