/*
 * Watches the amount field of TreasureModifyAMapActivity: each text change filters the input
 * through AppUtils and refreshes the confirm state. After the change, tvWarnAmount is shown for
 * small or unparseable amounts and hidden otherwise.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.calvetor.utils.AppUtils;

class TreasureModifyAmountWatcher implements TextWatcher {
  final TreasureModifyAMapActivity activity;

  TreasureModifyAmountWatcher(TreasureModifyAMapActivity treasureModifyAMapActivity) {
    this.activity = treasureModifyAMapActivity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    AppUtils.getInstance().filterDecimalInput(this.activity.etAmount, this.activity.etAmount.getText());
    this.activity.updateConfirmState();
  }

  @Override
  public void afterTextChanged(Editable editable) {
    try {
      // With the 0.999 cutoff, 0.5 and 0.999 show the warning and 1 hides it.
      if (Double.parseDouble(this.activity.etAmount.getText().toString()) <= 0.999d) {
        this.activity.tvWarnAmount.setVisibility(View.VISIBLE);
      } else {
        this.activity.tvWarnAmount.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      // An empty or non-numeric field makes parseDouble throw, which also shows the warning.
      this.activity.tvWarnAmount.setVisibility(View.VISIBLE);
    }
  }
}
