/*
 * Attached by the order-management binder to iv_back; forwards the view to
 * OrdermManagementActivity.onClick, which finishes the activity, after ButterKnife's repeat-click
 * filtering.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderBackClickListener extends DebouncingOnClickListener {
  final OrdermManagementActivity$$ViewBinder binder;

  final OrdermManagementActivity activity;

  OrderBackClickListener(OrdermManagementActivity$$ViewBinder binder, OrdermManagementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
