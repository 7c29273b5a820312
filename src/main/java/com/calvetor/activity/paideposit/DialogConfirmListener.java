/*
 * Confirm action of the success dialog. It dismisses the dialog, then reaches PaiDepositActivity
 * through DepositResponseCallback and its PayPasswordListener parent, and starts
 * PiDepositListActivity from there.
 */
package com.calvetor.activity.paideposit;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.view.SimpleDialog;

class DialogConfirmListener  implements SimpleDialog.SimpleDialogConfirmListener {
  private final com.calvetor.activity.paideposit.DepositResponseCallback parent;

  DialogConfirmListener(com.calvetor.activity.paideposit.DepositResponseCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onConfirm(DialogInterface dialog) {
    dialog.dismiss();
    parent.parent.activity.startActivity(new Intent(parent.parent.activity.activity,
            PiDepositListActivity.class));
  }
}
