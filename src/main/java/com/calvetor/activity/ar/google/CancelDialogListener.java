/*
 * Cancel callback that CancelDialogShowListener passes to AppUtils.startYoyoPai; it keeps that
 * listener, but cancelling the dialog runs no code here.
 */
package com.calvetor.activity.ar.google;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnCancelListener {
  private final CancelDialogShowListener clickListener;

  CancelDialogListener(CancelDialogShowListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
  }
}
