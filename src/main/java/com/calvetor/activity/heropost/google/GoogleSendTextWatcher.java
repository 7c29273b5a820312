/*
 * Keeps one button of the send screen enabled only while the watched text field is non-empty. Only
 * onTextChanged acts; the other two callbacks are empty.
 */
package com.calvetor.activity.heropost.google;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class GoogleSendTextWatcher implements TextWatcher {
  final GoogleSendHeroPostActivity activity;

  GoogleSendTextWatcher(GoogleSendHeroPostActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // isSystem chooses which button to toggle: btnSure if it is true, btnNext otherwise. The other
    // button is never touched. For example, with isSystem true, typing "a" enables btnSure, and
    // deleting back to empty disables it.
    if (activity.isSystem) {
      if (TextUtils.isEmpty(s)) {
        activity.btnSure.setEnabled(false);
      } else {
        activity.btnSure.setEnabled(true);
      }
    } else {
      if (TextUtils.isEmpty(s)) {
        activity.btnNext.setEnabled(false);
      } else {
        activity.btnNext.setEnabled(true);
      }
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
