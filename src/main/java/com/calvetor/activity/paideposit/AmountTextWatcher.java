/*
 * Filters each edit of the amount field through filterDecimalInput, then parses the text. Only a
 * value above zero refreshes the mark and enables the confirm button.
 */
package com.calvetor.activity.paideposit;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvetor.utils.AppUtils;

class AmountTextWatcher  implements TextWatcher {
  private final com.calvetor.activity.paideposit.PaiDepositActivity activity;

  AmountTextWatcher(com.calvetor.activity.paideposit.PaiDepositActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    AppUtils.getInstance().filterDecimalInput(activity.etAmount, activity.etAmount.getText());
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Empty or non-numeric text makes parseDouble throw. That path clears the mark and disables
    // confirm, the same as a zero or negative amount does.
    try {
      if (Double.parseDouble(activity.etAmount.getText().toString()) > 0) {
        activity.updateMark();
        activity.btnConfirm.setEnabled(true);
      }else {
        activity.tvMark.setText("");
        activity.btnConfirm.setEnabled(false);
      }
    } catch (Exception e) {
      activity.tvMark.setText("");
      activity.btnConfirm.setEnabled(false);
    }
  }
}
