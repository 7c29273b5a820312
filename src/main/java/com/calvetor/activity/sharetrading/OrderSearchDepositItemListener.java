/*
 * Opens DepositOrderDetailActivity for a tapped deposit row, sending the order's id as orderId and
 * isBoss set to true.
 */
package com.calvetor.activity.sharetrading;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OrderSearchDepositItemListener implements AdapterView.OnItemClickListener {
  final OrderSearchActivity activity;

  OrderSearchDepositItemListener(OrderSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(this.activity.context, DepositOrderDetailActivity.class);
    // The row position indexes depositOrders directly, so that list must hold the rows in the
    // order shown or the wrong id is sent.
    intent.putExtra("orderId", this.activity.depositOrders.get(position).id);
    intent.putExtra("isBoss", true);
    this.activity.startActivity(intent);
  }
}
