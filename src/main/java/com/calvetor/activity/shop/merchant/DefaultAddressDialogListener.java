/*
 * Confirm handler for the missing-address prompt. It closes the dialog, then starts the address
 * management screen from the merchant activity held by the callback, passing the select option
 * type and request code 1.
 */
package com.calvetor.activity.shop.merchant;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.shop.address.AddressManageActivity;
import com.calvetor.view.SimpleDialog;

class DefaultAddressDialogListener implements SimpleDialog.SimpleDialogConfirmListener {

    final MerchantAddressCallback callback;

    DefaultAddressDialogListener(MerchantAddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        callback.activity.startActivityForResult(new Intent(callback.activity.context, AddressManageActivity.class)
                .putExtra("optionType", AddressManageActivity.selectOptionType), 1);
    }
}
