/*
 * Confirm handler for the buy success dialog: it dismisses the dialog, then starts
 * PiDepositListActivity with the fragment's activity as the Intent context, reached through the
 * listener and callback chain.
 */
package com.calvetor.fragment.sharetrading;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvetor.activity.paideposit.PiDepositListActivity;
import com.calvetor.view.SimpleDialog;

class PaiBuySuccessDialogListener implements SimpleDialog.SimpleDialogConfirmListener {
    final PaiBuyResponseListener parent;

    PaiBuySuccessDialogListener(PaiBuyResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(DialogInterface inter) {
        inter.dismiss();
        parent.callback.fragment.startActivity(new Intent(parent.callback.fragment.activity, PiDepositListActivity.class));
    }
}
