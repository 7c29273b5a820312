/*
 * Runs when the user confirms a SimpleDialog on the transfer screen and hands control back to
 * TransferOtherActivity. The dialog is closed before the activity continues.
 */
package com.calvetor.activity.home;

import android.content.DialogInterface;

import com.calvetor.view.SimpleDialog;

class TransferOtherConfirmCallback implements SimpleDialog.SimpleDialogConfirmListener {
  final TransferOtherActivity activity;

  TransferOtherConfirmCallback(TransferOtherActivity activity) {
    this.activity = activity;
  }

  /**
   * Dismisses the dialog first, then runs the activity's startPayment step.
   */
  @Override public void onConfirm(DialogInterface dialogInterface) {
    dialogInterface.dismiss();
    activity.startPayment();
  }
}
