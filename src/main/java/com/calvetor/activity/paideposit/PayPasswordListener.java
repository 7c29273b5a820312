/*
 * Receives the password from PiDepositDialog and places the deposit. It starts the loading dialog,
 * then sends the password, the currency captured when the dialog was built and the amount text.
 * DepositResponseCallback handles the reply.
 */
package com.calvetor.activity.paideposit;

import com.calvetor.net.NetRequests;
import com.calvetor.view.PiDepositDialog;

class PayPasswordListener  implements PiDepositDialog.OnDepositConfirmListener {
  final com.calvetor.activity.paideposit.PaiDepositActivity activity;
  final String currency;

  PayPasswordListener(com.calvetor.activity.paideposit.PaiDepositActivity activity, String currency) {
    this.activity = activity;
    this.currency = currency;
  }

  @Override
  public void onConfirm(String password) {
    activity.startLoading();
    // The amount is read from the field when the password is confirmed, not when the dialog
    // opened.
    NetRequests.placeDeposit(password,currency,activity.etAmount.getText().toString(),
            6,"",3,new DepositResponseCallback(this));
  }
}
