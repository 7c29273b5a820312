/*
 * Sends debounced clicks on a bound view to OrderFinishedActivity.onClick with the clicked view,
 * where the activity picks the action by view.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFinishedClickListener extends DebouncingOnClickListener {
  final OrderFinishedActivity$$ViewBinder binder;
  final OrderFinishedActivity activity;

  OrderFinishedClickListener(OrderFinishedActivity$$ViewBinder binder, OrderFinishedActivity activity){
      this.binder=binder;
      this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
