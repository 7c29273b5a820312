package com.calvetor.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed Google Authenticator code as the one to send, and allows next once there is one.
 */
class GoogleCodeTextWatcher implements TextWatcher {
  final BindGoogleActivity activity;

  GoogleCodeTextWatcher(BindGoogleActivity activity) {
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
    activity.secretKey = s.toString();
    activity.btnNext.setEnabled(s.length() > 0);
  }
}
