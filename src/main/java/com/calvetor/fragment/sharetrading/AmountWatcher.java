package com.calvetor.fragment.sharetrading;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvetor.utils.AppUtils;

/**
 * Keeps the deposit amount a decimal number and re-checks the form as it changes.
 */
class AmountWatcher implements TextWatcher {
    final CreateDepositFragment fragment;

    AmountWatcher(CreateDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppUtils.getInstance().filterDecimalInput(fragment.etAmount, fragment.etAmount.getText());
        fragment.validateInput();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
