/*
 * Dialog button handler that calls the activity's cancelOrder with the text captured at
 * construction, whichever button index is passed.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

class WithdrawOrderDetailDialogConfirmListener implements DialogInterface.OnClickListener {
  final WithdrawOrderDetailActivity activity;

  final String text;

  WithdrawOrderDetailDialogConfirmListener(WithdrawOrderDetailActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.cancelOrder(text);
  }
}
