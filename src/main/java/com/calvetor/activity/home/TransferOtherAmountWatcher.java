package com.calvetor.activity.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.calvetor.utils.AppUtils;

class TransferOtherAmountWatcher implements TextWatcher {
  final TransferOtherActivity activity;

  TransferOtherAmountWatcher(TransferOtherActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    try {

      // The filter runs before the field is read, so the parse below sees whatever text the filter
      // leaves.
      AppUtils.getInstance().filterDecimalInput(activity.etAmount, s);

      activity.amountText = activity.etAmount.getText().toString();
      activity.amount = Double.parseDouble(activity.amountText);
      activity.currency = activity.tvTransCurrency.getText().toString();
      if (activity.currency.equals("USD")) {
        activity.currencyType = "USD";

        // Enabled only for a positive amount no larger than the balance plus a 0.0005 allowance,
        // with a non-empty recipient. For example, a balance of 10 accepts 10.0004 (10.0005 >=
        // 10.0004) but not 10.001. Every other case disables the button.
        if (activity.amount > 0.0 && activity.usdBalance + 0.0005 >= activity.amount && !TextUtils.isEmpty(
            activity.recipientAddress)) {
          AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
        } else {
          if (activity.usdBalance + 0.0005 < activity.amount && TextUtils.isEmpty(activity.recipientAddress)) {
            AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
          } else {
            AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
          }
        }
      }
      if (activity.currency.equals("\u03c0")) {
        activity.currencyType = "PAI";

        if (activity.amount > 0.0 && activity.piBalance + 0.0005 >= activity.amount && !TextUtils.isEmpty(
            activity.recipientAddress)) {
          AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
        } else {
          if (activity.piBalance + 0.0005 < activity.amount && TextUtils.isEmpty(activity.recipientAddress)) {
            AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
          } else {
            AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
          }
        }
      }
    } catch (NumberFormatException e) {
      // Empty or non-numeric text, such as a lone decimal point, lands here and disables the
      // button.
      e.printStackTrace();
      AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
