/*
 * Relays a click on a bound view of the withdraw order detail screen, after debouncing, to the
 * activity's onClick, which receives the view to pick its action.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawOrderDetailClickListener9 extends DebouncingOnClickListener {
  final WithdrawOrderDetailActivity$$ViewBinder binder;

  final WithdrawOrderDetailActivity activity;

  WithdrawOrderDetailClickListener9(WithdrawOrderDetailActivity$$ViewBinder binder,
      WithdrawOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
