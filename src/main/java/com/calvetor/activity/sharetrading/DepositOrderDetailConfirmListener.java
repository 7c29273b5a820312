package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

/**
 * Despite its name, pressing this button calls the activity's onCancel.
 */
class DepositOrderDetailConfirmListener implements DialogInterface.OnClickListener {
  final DepositOrderDetailActivity activity;

  DepositOrderDetailConfirmListener(DepositOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.activity.onCancel();
  }
}
