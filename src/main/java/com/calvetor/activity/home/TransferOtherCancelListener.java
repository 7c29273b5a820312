/*
 * Closes the dialog it is attached to when that dialog is cancelled, for example by the back key.
 */
package com.calvetor.activity.home;

import android.content.DialogInterface;

class TransferOtherCancelListener implements DialogInterface.OnCancelListener {
  final TransferOtherActivity activity;

  TransferOtherCancelListener(TransferOtherActivity activity) {
    this.activity = activity;
  }

  @Override public void onCancel(DialogInterface dialog) {
    dialog.dismiss();
  }
}
