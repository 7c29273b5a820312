/*
 * On cancel, only dismisses the dialog. Unlike ArActivity's cancel listener, this one leaves the
 * activity open.
 */
package com.calvetor.activity.ar;

import android.content.DialogInterface;

class ArDetailsHideTreasureFailCancelListener implements DialogInterface.OnCancelListener {
  final ArDetailsHideTreasureFailActivity activity;

  ArDetailsHideTreasureFailCancelListener(ArDetailsHideTreasureFailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    dialog.dismiss();
  }
}
