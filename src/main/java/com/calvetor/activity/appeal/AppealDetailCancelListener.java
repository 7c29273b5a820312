/*
 * Dialog button handler that takes no action on click; it keeps the activity reference but does
 * not touch appeal state.
 */
package com.calvetor.activity.appeal;

import android.content.DialogInterface;

class AppealDetailCancelListener implements DialogInterface.OnClickListener {
  final AppealDetailActivity activity;

  AppealDetailCancelListener(AppealDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface p1, int p2) {
  }
}
