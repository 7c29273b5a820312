/*
 * Dialog button handler that reads nothing from the dialog or the button index; it holds the
 * activity in a final field set once at construction.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

/**
 * Pressing this button calls the activity's confirmCash.
 */
class DepositOrderDetailConfirmListener implements DialogInterface.OnClickListener {
  final DepositOrderDetailActivity activity;

  DepositOrderDetailConfirmListener(DepositOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.confirmCash();
  }
}
