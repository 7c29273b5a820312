/*
 * Checks the text from the BTC address input dialog when the user confirms it, and either adds the
 * address or keeps the dialog open.
 */
package com.calvetor.activity.sharetrading;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.calvetor.R;
import com.calvetor.utils.ToastUtils;
import com.calvetor.view.SimpleDialog;

class AddressConfirmListener implements SimpleDialog.InputConfirmListener {
  final AddressInputDialogListener inputDialogListener;

  AddressConfirmListener(AddressInputDialogListener inputDialogListener) {
    this.inputDialogListener = inputDialogListener;
  }

  @Override
  public void onConfirm(DialogInterface dialog, String input) {
    // input must not be null; it is trimmed before the check, so an entry of only spaces counts as
    // empty and just shows a prompt while the dialog stays open.
    if(TextUtils.isEmpty(input.trim())) {
      ToastUtils.showToast(R.string.inputBTCAddress);
    } else {
      // The trimmed address reaches the setting activity's adapter through the chain of listeners
      // that built this dialog.
      this.inputDialogListener.optionsListener.settingActivity.settingAdapter.addAccount(input.trim());
      dialog.dismiss();
    }
  }
}
