package com.calvetor.fragment.trade;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.calvetor.utils.AppUtils;

/**
 * Watches the ask amount input, caps it at the available balance and
 * disables the sell button when the amount is empty or too large.
 */
class SellPriceTextWatcher implements TextWatcher {

    final SellMarketPriceFragment fragment;

    SellPriceTextWatcher(SellMarketPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s, and keeps the raw text in fragment.tag for later
        // use.
        fragment.tag = fragment.etAskAmount.getText().toString();
        if (TextUtils.isEmpty(fragment.tag)) {
            AppUtils.getInstance().setButtonEnabled(fragment.btnSell, false);
            return;
        }
        // Text that does not parse as a float, such as a lone ".", is caught below, leaves amount
        // as it was and disables the button.
        try {
            fragment.amount = Float.parseFloat(fragment.tag);
            // With piBalance 10.5, typing 12 shows the max hint, sets the order value to 0 and
            // disables selling.
            if (fragment.amount > fragment.piBalance) {
                fragment.tvMax.setVisibility(View.VISIBLE);
                fragment.tvMax.setText(" (max) " + AppUtils.getInstance().formatFixed4Str("" + fragment.piBalance));
                fragment.tvOrderValue.setText("0");
                //设置按钮为不可用
                AppUtils.getInstance().setButtonEnabled(fragment.btnSell, false);
            } else {
                AppUtils.getInstance().setButtonEnabled(fragment.btnSell, false);
                fragment.requestCheckTrust();
                fragment.tvMax.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.getInstance().setButtonEnabled(fragment.btnSell, false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
