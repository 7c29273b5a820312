/*
 * Attached by the order-management binder to btn_filter; passes the view to
 * OrdermManagementActivity.onClick, which shows or hides the filter popup, after ButterKnife's
 * repeat-click filtering.
 */
package com.calvetor.activity.shop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterButtonClickListener extends DebouncingOnClickListener {
  final OrdermManagementActivity$$ViewBinder binder;

  final OrdermManagementActivity activity;

  FilterButtonClickListener(OrdermManagementActivity$$ViewBinder binder, OrdermManagementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
