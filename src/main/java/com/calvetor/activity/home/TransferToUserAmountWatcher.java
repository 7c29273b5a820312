/*
 * Re-checks the transfer-to-user form on each change to the amount field. The parsed amount goes
 * into the activity, and the label USD or π selects the matching balance and sets currency to USD
 * or PAI. Confirm is enabled only for a positive amount no more than that balance plus 0.0005 with
 * a non-empty address.
 */
package com.calvetor.activity.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.calvetor.utils.AppUtils;

class TransferToUserAmountWatcher implements TextWatcher {
    final TransferToUserNextActivity activity;

    TransferToUserAmountWatcher(TransferToUserNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Parsing reads the field after this filter call, not s.
            AppUtils.getInstance().filterDecimalInput(activity.etAmount, s);
            activity.typedAmount = activity.etAmount.getText().toString();
            activity.amountValue = Double.parseDouble(activity.typedAmount);
            // Labels other than USD and π leave currency and the button untouched.
            activity.currencyLabel = activity.tvTransCurrency.getText().toString();
            // Example: usdBalance 5 and amount 5.0004 passes, 5.0006 fails, and zero always fails.
            if (activity.currencyLabel.equals("USD")) {
                activity.currency = "USD";
                if (activity.amountValue > 0 && activity.usdBalance + 0.0005 >= activity.amountValue && !TextUtils.isEmpty(activity.address)) {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
                } else if (activity.usdBalance + 0.0005 < activity.amountValue && TextUtils.isEmpty(activity.address)) {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
                } else {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
                }
            }
            if (activity.currencyLabel.equals("π")) {
                activity.currency = "PAI";
                if (activity.amountValue > 0 && activity.piBalance + 0.0005 >= activity.amountValue && !TextUtils.isEmpty(activity.address)) {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, true);
                } else if (activity.piBalance + 0.0005 < activity.amountValue && TextUtils.isEmpty(activity.address)) {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
                } else {
                    AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);
                }
            }
        } catch (NumberFormatException e) {
            // Any parse failure, such as an empty field, disables confirm.
            e.printStackTrace();
            AppUtils.getInstance().setButtonEnabled(activity.btnConfirm, false);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
