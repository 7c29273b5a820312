/*
 * Hands each click, after ButterKnife's repeat-click filtering, to
 * OnlineOrderDetailActivity.onClick together with the clicked view, whose id the activity uses to
 * decide what to do.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineOrderDetailFirstClickListener extends DebouncingOnClickListener {
  final OnlineOrderDetailActivity$$ViewBinder binder;

  final OnlineOrderDetailActivity activity;

  OnlineOrderDetailFirstClickListener(OnlineOrderDetailActivity$$ViewBinder binder,
      OnlineOrderDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
