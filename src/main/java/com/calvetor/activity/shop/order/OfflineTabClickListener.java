/*
 * Attached by the order-management binder to the offline tab header; forwards the view to
 * OrdermManagementActivity.onClick, which calls selectTab(1) to switch to offline orders.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfflineTabClickListener extends DebouncingOnClickListener {
  final OrdermManagementActivity$$ViewBinder binder;

  final OrdermManagementActivity activity;

  OfflineTabClickListener(OrdermManagementActivity$$ViewBinder binder, OrdermManagementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
