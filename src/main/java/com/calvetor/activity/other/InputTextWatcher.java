package com.calvetor.activity.other;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the add button on every change of the name or password.
 */
class InputTextWatcher implements TextWatcher {
  final AddAccountNewActivity activity;

  InputTextWatcher(AddAccountNewActivity activity) {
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
    activity.updateButtonState();
  }
}
