/*
 * Copies the address field's text onto the activity as recipientName after every change. It asks
 * the activity to check that account whenever the text is non-empty. Clearing the field leaves any
 * earlier check result as it was, and exceptions are only printed.
 */
package com.calvetor.activity.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class TransferToUserHomeAddressWatcher implements TextWatcher {
  final TransferToUserHomeActivity activity;

  TransferToUserHomeAddressWatcher(TransferToUserHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    try {
      activity.recipientName = activity.edAddress.getText().toString();

      if (!TextUtils.isEmpty(activity.recipientName)) {
        activity.checkAccount(activity.recipientName);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
