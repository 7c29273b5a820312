package com.calvetor.activity.other;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the reset form (and so the Next button) on every change of one of its fields.
 */
class PasswordTextWatcher implements TextWatcher {
  final ForgetPasswordActivity activity;

  PasswordTextWatcher(ForgetPasswordActivity activity) {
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
    activity.updateNextButton();
  }
}
