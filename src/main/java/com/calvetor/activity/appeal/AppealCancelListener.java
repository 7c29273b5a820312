/*
 * Dialog button listener that keeps an AppealActivity reference; its onClick ignores the dialog
 * and button and performs no action.
 */
package com.calvetor.activity.appeal;

import android.content.DialogInterface;

class AppealCancelListener implements DialogInterface.OnClickListener {
  final AppealActivity activity;

  AppealCancelListener(AppealActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(
    DialogInterface dialog,
    int which
  ) {
  }
}
