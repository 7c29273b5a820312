package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

/**
 * Dialog button handler whose onClick is empty, so a press does nothing beyond what the dialog
 * itself does.
 */
class DepositOrderDetailDismissListener implements DialogInterface.OnClickListener {
  final DepositOrderDetailActivity activity;

  DepositOrderDetailDismissListener(DepositOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
