/*
 * Runs once the deposit dialog returns a password: shows loading, then sends the currency chosen
 * at click time, the amount read from the field at this moment and fixed arguments to
 * NetRequests.placeDeposit.
 */
package com.calvetor.fragment.sharetrading;

import com.calvetor.net.NetRequests;
import com.calvetor.view.PiDepositDialog;

class PaiDepositConfirmCallback implements PiDepositDialog.OnDepositConfirmListener {
    final PaiDepositFragment fragment;
    final String currency;

    PaiDepositConfirmCallback(PaiDepositFragment fragment, String currency) {
        this.fragment = fragment;
        this.currency = currency;
    }

    @Override
    public void onConfirm(String pwd) {
        fragment.startLoading();
        NetRequests.placeDeposit(pwd, currency, fragment.etAmount.getText().toString(), 6, "", 3, new PaiDepositResponseListener(this));
    }
}
