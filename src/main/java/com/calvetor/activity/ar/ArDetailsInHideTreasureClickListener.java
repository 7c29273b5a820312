package com.calvetor.activity.ar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls ArDetailsInHideTreasureActivity.onClick after ButterKnife's debouncing accepts a click.
 * Because that onClick has no parameter, the clicked view p0 is discarded and the handler cannot
 * tell which view fired.
 */
class ArDetailsInHideTreasureClickListener extends DebouncingOnClickListener {
  final ArDetailsInHideTreasureActivity$$ViewBinder binder;
  final ArDetailsInHideTreasureActivity activity;

  ArDetailsInHideTreasureClickListener(ArDetailsInHideTreasureActivity$$ViewBinder binder,
                                       ArDetailsInHideTreasureActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick();
  }
}
