/*
 * Recomputes ArBuryTreasureActivity's amount to pay after each edit of the people count. Edits
 * that leave the field empty or all spaces are skipped, so clearing the field leaves the amount to
 * pay as it was.
 */
package com.calvetor.activity.ar;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A new people count recomputes the amount to pay for equal shares.
 */
class PeopleCountWatcher implements TextWatcher {
  final ArBuryTreasureActivity activity;

  PeopleCountWatcher(ArBuryTreasureActivity activity) {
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
    if (s.toString().trim().length() > 0) {
      activity.updateNeedPay();
    }
  }
}
