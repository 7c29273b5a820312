package com.calvetor.activity.other;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the login form on every change of the user name or password.
 */
class LoginTextWatcher implements TextWatcher {
  final LoginActivity activity;

  LoginTextWatcher(LoginActivity activity) {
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
    activity.validateInput();
  }
}
