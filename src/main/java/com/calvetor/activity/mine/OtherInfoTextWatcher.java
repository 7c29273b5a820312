/*
 * Each finished edit of the contact field calls PersonalDataModifyActivity.updateConfirmButton
 * with no arguments, so the confirm button is judged again after every keystroke, deletion or
 * paste.
 */
package com.calvetor.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the confirm button on every change of the contact way typed.
 */
class OtherInfoTextWatcher implements TextWatcher {
  final PersonalDataModifyActivity activity;

  OtherInfoTextWatcher(PersonalDataModifyActivity activity) {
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
    activity.updateConfirmButton();
  }
}
