/*
 * Closes the "set an address first" dialog when the user confirms it, then opens the address
 * manager in select mode through the activity held by the callback that created this listener.
 */
package com.calvetor.activity.shop.merchant;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.shop.address.AddressManageActivity;
import com.calvetor.view.SimpleDialog;

class AddressSetupDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
    final DefaultAddressCallback callback;
    AddressSetupDialogListener(DefaultAddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        // The manager is started for a result with request code 1, so whatever it returns arrives
        // at that activity's result handler under code 1.
        callback.activity.startActivityForResult(new Intent(callback.activity.context,
                        AddressManageActivity.class)
                .putExtra("optionType", AddressManageActivity.selectOptionType),
                1);
    }
}
