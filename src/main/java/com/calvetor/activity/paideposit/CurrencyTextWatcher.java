/*
 * Reacts to changes of the currency label. It records the old text before each change and clears
 * the amount when the text really differs. It then sets the amount field's input type and caption
 * for USD or for any other label.
 */
package com.calvetor.activity.paideposit;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import com.calvetor.R;

class CurrencyTextWatcher  implements TextWatcher {
  private final com.calvetor.activity.paideposit.PaiDepositActivity activity;
  private String previousCurrency;

  CurrencyTextWatcher(com.calvetor.activity.paideposit.PaiDepositActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Captured here so onTextChanged can tell a real change from a rewrite with identical text.
    previousCurrency = s.toString();
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if(!s.toString().equals(previousCurrency)){
      activity.etAmount.setText("");
    }

    if("USD".equals(s.toString())){
      // Only USD allows decimal input. Any other label, including an empty one, limits the field
      // to whole numbers.
      activity.etAmount.setInputType( InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
      activity.tvText.setText(R.string.RechargeAmount);
      activity.tvMark.setText("");
    }else {
      activity.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
      activity.tvText.setText(R.string.RechargePiece);
      activity.tvMark.setText("");
    }
  }

  @Override
  public void afterTextChanged(Editable s) {}
}
