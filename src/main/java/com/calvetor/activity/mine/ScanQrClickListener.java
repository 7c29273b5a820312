/*
 * On confirm, closes the dialog and opens the zbar CaptureActivity for a result under request code
 * 101. The scan result therefore comes back through AddAccountActivity's onActivityResult with
 * that code.
 */
package com.calvetor.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.view.SimpleDialog;
import com.zbar.lib.CaptureActivity;

class ScanQrClickListener implements SimpleDialog.SimpleDialogConfirmListener {
    final AddAccountActivity activity;

    ScanQrClickListener(AddAccountActivity addAccountActivity) {
        this.activity = addAccountActivity;
    }

    @Override
    public void onConfirm(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity.activity, CaptureActivity.class), 101);
    }
}
