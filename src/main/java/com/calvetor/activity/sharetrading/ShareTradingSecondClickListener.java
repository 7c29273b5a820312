package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes the clicked view to the activity's onClick, where the view
 * decides the action; it also keeps the view binder.
 */
class ShareTradingSecondClickListener extends DebouncingOnClickListener {
  final ShareTradingActivity$$ViewBinder binder;
  final ShareTradingActivity activity;

  ShareTradingSecondClickListener(ShareTradingActivity$$ViewBinder binder, ShareTradingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
