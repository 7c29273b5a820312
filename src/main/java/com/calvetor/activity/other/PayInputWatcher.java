package com.calvetor.activity.other;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-evaluates the commit button on every change of the password or a code field.
 */
class PayInputWatcher implements TextWatcher {
  final PayActivity activity;

  PayInputWatcher(PayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.updateCommitButton();
  }
}
