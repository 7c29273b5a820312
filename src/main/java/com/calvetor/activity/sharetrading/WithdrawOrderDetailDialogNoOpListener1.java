/*
 * Dialog click handler that takes no action for any button or dialog passed to it.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

class WithdrawOrderDetailDialogNoOpListener1 implements DialogInterface.OnClickListener {
  final WithdrawOrderDetailActivity activity;

  WithdrawOrderDetailDialogNoOpListener1(WithdrawOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
