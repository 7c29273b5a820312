/*
 * Dialog button handler that asks the activity to cancel an order using the string captured at
 * construction; the dialog and button index are ignored.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

class DepositOrderDetailActionListener implements DialogInterface.OnClickListener {
  final DepositOrderDetailActivity activity;

  final String text;

  DepositOrderDetailActionListener(DepositOrderDetailActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.cancelOrder(text);
  }
}
