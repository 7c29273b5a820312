/*
 * Calls BindNewMobileActivity.updateCommitButton after every completed change to the SMS code
 * field, passing nothing, so the button is judged again on each keystroke or paste.
 */
package com.calvetor.activity.mine.security_manage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the commit button on every change of the SMS code.
 */
class VerifyCodeTextWatcher implements TextWatcher {
  final BindNewMobileActivity activity;

  VerifyCodeTextWatcher(BindNewMobileActivity activity) {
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
