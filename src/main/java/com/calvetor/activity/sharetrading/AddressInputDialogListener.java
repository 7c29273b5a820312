/*
 * Handles the manual-entry button of the address options dialog by closing that dialog and opening
 * a second SimpleDialog with a text field and Cancel and Confirm buttons.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;

import com.calvetor.R;
import com.calvetor.view.SimpleDialog;

class AddressInputDialogListener implements SimpleDialog.ButtonClickListener {
  final ShowAddressOptionsListener optionsListener;

  AddressInputDialogListener(ShowAddressOptionsListener optionsListener) {
    this.optionsListener = optionsListener;
  }

  @Override
  public void onClick(DialogInterface dialog) {
    // The options dialog is closed first, so only the input dialog stays on screen.
    dialog.dismiss();
    // Passing this to AddressConfirmListener lets it reach the setting activity later through
    // optionsListener.settingActivity.
    new SimpleDialog(this.optionsListener.settingActivity.activity)
        .setTitle(this.optionsListener.settingActivity.getString(R.string.inputBTCAddress)).showInput()
        .setCancelText(this.optionsListener.settingActivity.getString(R.string.Cancel))
        .setConfirmText(this.optionsListener.settingActivity.getString(R.string.Confirm))
        .setInputConfirmListener(new AddressConfirmListener(this)).show();
  }
}
