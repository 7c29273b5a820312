/*
 * Sends each click to OrdermManagementActivity.onClick with the clicked view. The
 * DebouncingOnClickListener base first filters out rapid repeat clicks. The binder and activity
 * are both fixed at construction.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderManagementClickListener extends DebouncingOnClickListener {
  final OrdermManagementActivity$$ViewBinder viewBinder;
  final OrdermManagementActivity activity;

  OrderManagementClickListener(OrdermManagementActivity$$ViewBinder paramViewBinder, OrdermManagementActivity paramOrdermManagementActivity) {
    this.viewBinder = paramViewBinder;
    this.activity = paramOrdermManagementActivity;
  }

  @Override
  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
