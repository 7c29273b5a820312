package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that sends each click, with the clicked view, to the activity's
 * onClick, where the view decides the action; it also keeps the binder.
 */
class ShareTransactionSettingClickListener extends DebouncingOnClickListener {
  final ShareTransactionSettingActivity$$ViewBinder binder;
  final ShareTransactionSettingActivity activity;

  ShareTransactionSettingClickListener(ShareTransactionSettingActivity$$ViewBinder binder, ShareTransactionSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
