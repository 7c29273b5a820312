/*
 * Confirms the dialog where the address is typed by hand. Blank input is refused with a toast;
 * otherwise the text goes to requestAddCard on the AddAccountActivity, reached through the
 * ShowAddressDialogListener that opened this dialog.
 */
package com.calvetor.activity.mine;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.calvetor.R;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;

class AddressInputConfirmListener implements SimpleDialog.InputConfirmListener {
    final ShowAddressDialogListener listener;

    AddressInputConfirmListener(ShowAddressDialogListener showAddressDialogListener) {
        this.listener = showAddressDialogListener;
    }

    @Override
    public void onConfirm(DialogInterface dialogInterface, String address) {
        // Whitespace-only text counts as empty, and the dialog stays open so the user can retype.
        if (TextUtils.isEmpty(address.trim())) {
            ToastUtils.showToast(R.string.inputBTCAddress);
            return;
        }
        this.listener.activity.requestAddCard(address);
        dialogInterface.dismiss();
    }
}
