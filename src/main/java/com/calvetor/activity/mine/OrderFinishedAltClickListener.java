/*
 * Forwards debounced clicks on a bound view to OrderFinishedActivity.onClick, passing the clicked
 * view so the activity can tell its buttons apart.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderFinishedAltClickListener extends DebouncingOnClickListener {
  final OrderFinishedActivity$$ViewBinder binder;
  final OrderFinishedActivity activity;

  OrderFinishedAltClickListener(OrderFinishedActivity$$ViewBinder binder, OrderFinishedActivity activity){
      this.binder=binder;
      this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
