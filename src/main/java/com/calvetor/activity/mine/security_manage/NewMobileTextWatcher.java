/*
 * After each edit of the new number, passes the full text to the SMS code button and then
 * re-checks the commit button. The SMS button receives every intermediate value, an empty one
 * included.
 */
package com.calvetor.activity.mine.security_manage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the new number to the SMS button and re-checks the commit button.
 */
class NewMobileTextWatcher implements TextWatcher {
  final BindNewMobileActivity activity;

  NewMobileTextWatcher(BindNewMobileActivity activity) {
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
    activity.sbtVerifyCode.setPhoneNumber(s.toString());
    activity.updateCommitButton();
  }
}
