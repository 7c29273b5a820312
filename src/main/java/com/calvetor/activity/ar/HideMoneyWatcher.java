package com.calvetor.activity.ar;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The total of a random split is the amount to pay as typed.
 */
class HideMoneyWatcher implements TextWatcher {
  final ArBuryTreasureActivity activity;

  HideMoneyWatcher(ArBuryTreasureActivity activity) {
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
    activity.tvNeedPay.setText(s.toString().trim() + "π");
  }
}
