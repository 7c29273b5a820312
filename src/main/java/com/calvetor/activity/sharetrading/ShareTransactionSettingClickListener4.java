/*
 * Relays a bound view's click on the share-transaction setting screen to the activity's onClick,
 * with the debouncing base class suppressing clicks that come in quick succession.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareTransactionSettingClickListener4 extends DebouncingOnClickListener {
  final ShareTransactionSettingActivity$$ViewBinder binder;

  final ShareTransactionSettingActivity activity;

  ShareTransactionSettingClickListener4(
      ShareTransactionSettingActivity$$ViewBinder binder,
      ShareTransactionSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
