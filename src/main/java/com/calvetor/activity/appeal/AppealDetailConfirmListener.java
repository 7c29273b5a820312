/*
 * Dialog button handler that, whichever button index arrives, calls cancelAppeal on the activity
 * with the message captured when the handler was built.
 */
package com.calvetor.activity.appeal;

import android.content.DialogInterface;

class AppealDetailConfirmListener implements DialogInterface.OnClickListener {
  final AppealDetailActivity activity;
  final String message;

  AppealDetailConfirmListener(AppealDetailActivity activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
    activity.cancelAppeal(message);
  }
}
