/*
 * Checks whether the entered account already exists each time the watched field loses focus, and
 * does nothing when the field gains focus.
 */
package com.calvetor.activity.other;

import android.view.View;

class RegisterFocusChangeListener implements View.OnFocusChangeListener {
  final RegisterActivity activity;

  RegisterFocusChangeListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      activity.checkAccountExists();
    }
  }
}
