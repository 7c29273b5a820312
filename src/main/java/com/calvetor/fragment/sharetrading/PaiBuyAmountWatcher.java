/*
 * Watches the PaiBuyFragment amount field: each edit goes through AppUtils.filterDecimalInput,
 * then the buy button is enabled only for a whole number above zero, and the margin text is
 * redrawn.
 */
package com.calvetor.fragment.sharetrading;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvetor.utils.AppUtils;

class PaiBuyAmountWatcher implements TextWatcher {
    final PaiBuyFragment fragment;

    PaiBuyAmountWatcher(PaiBuyFragment fragment) {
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
            // Integer parsing means "3" enables the button, "0" disables it, and "", "-" or "1.5"
            // throw and land in the catch.
            int num = Integer.parseInt(fragment.etAmount.getText().toString());
            if (num > 0) {
                fragment.btnBuy.setEnabled(true);
            } else {
                fragment.btnBuy.setEnabled(false);
            }
        } catch (Exception e) {
            fragment.tvCalculate.setText("");
            fragment.btnBuy.setEnabled(false);
        }
        // Runs after either branch, whatever the parse gave.
        fragment.updateCalculation();
    }
}
