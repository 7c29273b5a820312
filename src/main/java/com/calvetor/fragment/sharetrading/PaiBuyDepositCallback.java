/*
 * Handles the password confirmed in the buy dialog: shows the fragment's loading state, then calls
 * NetRequests.placeDeposit with the quantity fixed when the dialog opened and routes the reply to
 * PaiBuyResponseListener.
 */
package com.calvetor.fragment.sharetrading;

import com.calvetor.net.NetRequests;
import com.calvetor.view.PiDepositDialog;

class PaiBuyDepositCallback implements PiDepositDialog.OnDepositConfirmListener {
    final PaiBuyFragment fragment;
    final int amount;

    PaiBuyDepositCallback(PaiBuyFragment fragment, int amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void onConfirm(String pwd) {
        fragment.startLoading();
        NetRequests.placeDeposit(pwd, "", amount+"", 7, "", 2, new PaiBuyResponseListener(this));
    }
}
