/*
 * Replaces one dialog with another. The clicked dialog is dismissed first, and then a SimpleDialog
 * is shown whose confirm goes to an AddressInputConfirmListener. That listener receives this
 * object and reaches AddAccountActivity through its activity field.
 */
package com.calvetor.activity.mine;

import android.content.DialogInterface;

import com.calvetor.R;
import com.calvetor.view.SimpleDialog;

class ShowAddressDialogListener implements SimpleDialog.ButtonClickListener {
    final AddAccountActivity activity;

    ShowAddressDialogListener(AddAccountActivity addAccountActivity) {
        this.activity = addAccountActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        // Dialog with an input field for typing the address by hand
        new SimpleDialog(this.activity.activity).setTitle(this.activity.getString(R.string.inputBTCAddress)).showInput().setCancelText(this.activity.getString(R.string.Cancel))
                .setConfirmText(this.activity.getString(R.string.Confirm)).setInputConfirmListener(new AddressInputConfirmListener(this)).show();
    }
}
