/*
 * SubmitFeedBackActivity.checkSubmitEnabled runs once after each change to the description,
 * whatever the change was, so the submit button follows the field as it is edited.
 */
package com.calvetor.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the submit button on every change of the description.
 */
class DescriptionWatcher implements TextWatcher {
  final SubmitFeedBackActivity activity;

  DescriptionWatcher(SubmitFeedBackActivity activity) {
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
    activity.checkSubmitEnabled();
  }
}
