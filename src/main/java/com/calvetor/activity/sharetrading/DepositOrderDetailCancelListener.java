package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

/**
 * Dialog button handler whose onClick is empty, so a press does nothing beyond what the dialog
 * itself does.
 */
class DepositOrderDetailCancelListener implements DialogInterface.OnClickListener {
  final DepositOrderDetailActivity activity;

  DepositOrderDetailCancelListener(DepositOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
