/*
 * Dialog button handler that gives the string captured when it was built to the activity's
 * copyToClipboard, whichever button fired.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

class WithdrawOrderDetailDialogCopyListener implements DialogInterface.OnClickListener {
  final WithdrawOrderDetailActivity activity;

  final String text;

  WithdrawOrderDetailDialogCopyListener(WithdrawOrderDetailActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.copyToClipboard(text);
  }
}
