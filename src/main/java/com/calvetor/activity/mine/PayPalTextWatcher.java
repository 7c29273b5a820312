/*
 * Runs BindPayPalActivity.updateCommitButton once after every completed change to a watched input,
 * so the commit button is re-judged on each keystroke, deletion or paste.
 */
package com.calvetor.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the commit button on every change of BindPayPalActivity's inputs.
 */
class PayPalTextWatcher implements TextWatcher {
  final BindPayPalActivity activity;

  PayPalTextWatcher(BindPayPalActivity activity) {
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
