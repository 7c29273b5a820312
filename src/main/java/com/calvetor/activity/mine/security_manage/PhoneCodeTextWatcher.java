package com.calvetor.activity.mine.security_manage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands a newly picked country code to the SMS button.
 */
class PhoneCodeTextWatcher implements TextWatcher {
  final BindNewMobileActivity activity;

  PhoneCodeTextWatcher(BindNewMobileActivity activity) {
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
    // The button reads "+<code>"; the SMS button takes the code without the '+'.
    activity.sbtVerifyCode.setPhoneCode(s.toString().substring(1));
  }
}
