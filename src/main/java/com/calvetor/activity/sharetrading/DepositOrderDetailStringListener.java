/*
 * Dialog button handler that calls the activity's confirmOrder with the string captured at
 * construction; the dialog and the button index are not consulted.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

class DepositOrderDetailStringListener implements DialogInterface.OnClickListener {
  final DepositOrderDetailActivity activity;

  final String text;

  DepositOrderDetailStringListener(DepositOrderDetailActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.confirmOrder(text);
  }
}
