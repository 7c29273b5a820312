/*
 * Debounced click listener that forwards the clicked view to the activity's onClick, where the
 * view picks the action; it also holds the view binder.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareTradingClickListener extends DebouncingOnClickListener {
  final ShareTradingActivity$$ViewBinder binder;
  final ShareTradingActivity activity;

  ShareTradingClickListener(ShareTradingActivity$$ViewBinder binder, ShareTradingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
