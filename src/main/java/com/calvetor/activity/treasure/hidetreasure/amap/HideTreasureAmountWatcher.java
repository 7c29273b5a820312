/*
 * Watches the amount field of HideTreasureAMapActivity: on each text change it filters the input
 * through AppUtils and refreshes the confirm state, and after the change it shows or hides
 * tvWarnAmount depending on the parsed amount.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.calvetor.utils.AppUtils;

class HideTreasureAmountWatcher implements TextWatcher {
  final HideTreasureAMapActivity activity;

  HideTreasureAmountWatcher(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    AppUtils.getInstance().filterDecimalInput(this.activity.etAmount, this.activity.etAmount.getText());
    // Every edit of the amount calls the activity's updateConfirmState.
    this.activity.updateConfirmState();
  }

  @Override
  public void afterTextChanged(Editable editable) {
    try {
      // Amounts below 1 show the warning; for example, 0.5 shows it and 1 hides it.
      if (Double.parseDouble(this.activity.etAmount.getText().toString()) < 1.0d) {
        this.activity.tvWarnAmount.setVisibility(View.VISIBLE);
      } else {
        this.activity.tvWarnAmount.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      // Text that does not parse as a number also lands here and shows the warning. An empty field
      // makes parseDouble throw, so it does too.
      this.activity.tvWarnAmount.setVisibility(View.VISIBLE);
    }
  }
}
