/*
 * Reacts to changes of the currency label: a different value clears the amount, and the amount
 * field's input type and caption switch between decimal money entry for "USD" and whole numbers
 * for any other value.
 */
package com.calvetor.fragment.sharetrading;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import com.calvetor.R;

class PaiDepositCurrencyWatcher implements TextWatcher {
    final PaiDepositFragment fragment;
    private String previousCurrency;

    PaiDepositCurrencyWatcher(PaiDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Snapshot taken before the edit so onTextChanged can tell a real switch from setting the
        // same text again.
        previousCurrency = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(previousCurrency)) {
            // Clearing fires PaiDepositAmountWatcher, which cannot parse "" and so disables the
            // confirm button.
            fragment.etAmount.setText("");
        }
        if ("USD".equals(s.toString())) {
            //非币种输入框，输入值修改而输入金额
            fragment.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            fragment.tvText.setText(R.string.RechargeAmount);
            fragment.tvMark.setText("");
        } else {
            //币种输入框，输入整值而不是金额
            fragment.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
            fragment.tvText.setText(R.string.RechargePiece);
            fragment.tvMark.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
