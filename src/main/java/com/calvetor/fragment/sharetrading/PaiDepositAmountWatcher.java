/*
 * Keeps PaiDepositFragment's margin text and confirm button in step with the amount field: input
 * is filtered on each change, then a positive decimal amount redraws the mark and enables
 * confirming, and anything else clears the mark and disables it.
 */
package com.calvetor.fragment.sharetrading;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvetor.utils.AppUtils;

class PaiDepositAmountWatcher implements TextWatcher {
    final PaiDepositFragment fragment;

    PaiDepositAmountWatcher(PaiDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        AppUtils.getInstance().filterDecimalInput(fragment.etAmount, fragment.etAmount.getText());

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            double num = Double.parseDouble(fragment.etAmount.getText().toString());
            if (num > 0) {
                // updateMark may disable the button, but the enable that follows wins, so any
                // positive amount leaves it enabled.
                fragment.updateMark();
                fragment.btnConfirm.setEnabled(true);

            } else {
                fragment.tvMark.setText("");
                fragment.btnConfirm.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.tvMark.setText("");
            fragment.btnConfirm.setEnabled(false);
        }
    }
}
