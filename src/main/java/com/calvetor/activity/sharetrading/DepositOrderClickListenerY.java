/*
 * One of several identical forwarders: doClick passes the clicked view to
 * DepositOrderDetailActivity.onClick once DebouncingOnClickListener has let the click through.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DepositOrderClickListenerY extends DebouncingOnClickListener {
  final DepositOrderDetailActivity$$ViewBinder binder;
  final DepositOrderDetailActivity activity;

  DepositOrderClickListenerY(DepositOrderDetailActivity$$ViewBinder binder, DepositOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
