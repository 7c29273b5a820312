/*
 * When the address options dialog is confirmed, it closes the dialog and starts the zbar
 * CaptureActivity for a result, so the scan comes back to settingActivity's onActivityResult under
 * request code 101.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.view.SimpleDialog;
import com.zbar.lib.CaptureActivity;

class ScanQrDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
  final ShowAddressOptionsListener optionsListener;

  ScanQrDialogListener(ShowAddressOptionsListener optionsListener) {
    this.optionsListener = optionsListener;
  }

  @Override
  public void onConfirm(DialogInterface dialog) {
    dialog.dismiss();
    this.optionsListener.settingActivity.startActivityForResult(
        new Intent(this.optionsListener.settingActivity.activity, CaptureActivity.class), 101);
  }
}
