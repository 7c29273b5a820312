/*
 * Routes a second group of ReturnTreasureMapDetailActivity's bound views to its shared onClick
 * with the tapped view, after ButterKnife's debouncing base has dropped rapid repeats.
 */
package com.calvetor.activity.pai_pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnTreasureMapDetailSecondClickListener extends DebouncingOnClickListener {
  final ReturnTreasureMapDetailActivity$$ViewBinder binder;
  final ReturnTreasureMapDetailActivity activity;

  ReturnTreasureMapDetailSecondClickListener(ReturnTreasureMapDetailActivity$$ViewBinder binder,
      ReturnTreasureMapDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
