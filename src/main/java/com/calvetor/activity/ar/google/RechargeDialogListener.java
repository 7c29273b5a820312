/*
 * Confirm action of the recharge reminder that SelectTreasureAddressGoogleActivity shows on its
 * first location fix. It dismisses the dialog first, then opens RechargeOrDrawActivity with the
 * extra "pageIndex" set to 2, while the map screen stays open underneath.
 */
package com.calvetor.activity.ar.google;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.home.RechargeOrDrawActivity;
import com.calvetor.view.SimpleDialog;

class RechargeDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
  private final SelectTreasureAddressGoogleActivity activity;

  RechargeDialogListener(SelectTreasureAddressGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(DialogInterface dialog) {
    dialog.dismiss();
    activity.startActivity(new Intent(activity.context, RechargeOrDrawActivity.class).putExtra("pageIndex", 2));
  }
}
