/*
 * Starts adding a BTC address when its view is clicked, by showing a SimpleDialog with two paths.
 * The confirm button goes to ScanQrDialogListener for QR scanning, and the other button goes to
 * AddressInputDialogListener for typing the address. Both handlers get this listener and reach the
 * setting activity through settingActivity.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import com.calvetor.R;
import com.calvetor.view.SimpleDialog;

class ShowAddressOptionsListener implements View.OnClickListener {
  final BTCRechargeSettingActivity settingActivity;

  ShowAddressOptionsListener(BTCRechargeSettingActivity settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public void onClick(View view) {
    // Lets the user either type the BTC address by hand or scan it from a QR code
    new SimpleDialog(this.settingActivity.activity).setTitle(this.settingActivity.getString(R.string.addBTC))
        .setMessage(this.settingActivity.getString(R.string.btcPath))
        .setOtherButtonText(this.settingActivity.getString(R.string.addbyhand))
        .setConfirmText(this.settingActivity.getString(R.string.scanerQr))
        .setConfirmListener(new ScanQrDialogListener(this))
        .setButtonClickListener(new AddressInputDialogListener(this)).show();
  }
}
