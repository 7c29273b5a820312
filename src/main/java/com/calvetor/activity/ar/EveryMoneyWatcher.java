package com.calvetor.activity.ar;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A new share amount recomputes the amount to pay, each share times the people count.
 */
class EveryMoneyWatcher implements TextWatcher {
  final ArBuryTreasureActivity activity;

  EveryMoneyWatcher(ArBuryTreasureActivity activity) {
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
    activity.updateNeedPay();
  }
}
