/*
 * Cleans up the USD amount field on every edit: it cuts extra decimals, writes the text back with
 * the cursor at the end, and copies it into a display text view. The display shows 0 when the
 * field is empty or holds only a dot.
 */
package com.calvetor.activity.sharetrading;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class UsdAmountWatcher implements TextWatcher {
  final BTCRechargeSettingActivity settingActivity;

  UsdAmountWatcher(BTCRechargeSettingActivity settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Detached while the text is rewritten so that setText does not call back into this watcher
    this.settingActivity.etUsdAmount.removeTextChangedListener(this);

    try {
      String amount = this.settingActivity.etUsdAmount.getText().toString();
      if(!TextUtils.isEmpty(amount) && !amount.equals(".")) {
        int dotIndex;
        // Keep at most four digits after the decimal point
        if((dotIndex = amount.indexOf(".")) > -1 && amount.length() > dotIndex + 5) {
          // Example: with "12.345678" the dot is at index 2 and the length 10 is more than 7, so
          // substring(0, 7) keeps "12.3456".
          amount = amount.substring(0, dotIndex + 5);
        }

        this.settingActivity.etUsdAmount.setText(amount);
        this.settingActivity.tvUsdAmount.setText(amount);
        this.settingActivity.etUsdAmount.setSelection(amount.length());
      } else {
        this.settingActivity.tvUsdAmount.setText("0");
      }
    } catch (Exception e) {
      // Any exception is only printed, so the field keeps whatever text it had.
      e.printStackTrace();
    }

    // Attached again after the try block, so the watcher stays active even when the block above
    // fails.
    this.settingActivity.etUsdAmount.addTextChangedListener(this);
  }
}
