package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

class WithdrawOrderDetailDialogCancelOrderListener implements DialogInterface.OnClickListener {
  final WithdrawOrderDetailActivity activity;

  WithdrawOrderDetailDialogCancelOrderListener(WithdrawOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Ignores which button was pressed, and any click goes to the activity's confirmCash.
    activity.confirmCash();
  }
}
