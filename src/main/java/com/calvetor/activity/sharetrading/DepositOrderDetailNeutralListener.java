/*
 * Dialog button handler with an empty onClick, so pressing it does nothing beyond what the dialog
 * itself does.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

class DepositOrderDetailNeutralListener implements DialogInterface.OnClickListener {
  final DepositOrderDetailActivity activity;

  DepositOrderDetailNeutralListener(DepositOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
