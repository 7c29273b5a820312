/*
 * Reacts to edits of the buy-market principal field. A parsable number is stored as checkQuantity
 * and sent for checking through requestCheckTrust, while empty input resets the order value to 0.
 * The buy button is disabled in every branch, and this watcher never enables it.
 */
package com.calvetor.fragment.trade;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.calvetor.utils.AppUtils;

class BuyMarketTextWatcher implements TextWatcher {
    final BuyMarketPriceFragment fragment;

    BuyMarketTextWatcher(BuyMarketPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String quantity = fragment.etPrincipal.getText().toString();
        if (!TextUtils.isEmpty(quantity)) {
            try {
                // If parsing fails, checkQuantity keeps its last value and the button is disabled.
                fragment.checkQuantity = Float.parseFloat(quantity);
                // Each edit that leaves a valid number fires a new check request, one per
                // keystroke.
                fragment.requestCheckTrust();
                AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,false);//委托之前禁用
            } catch (NumberFormatException e) {
                e.printStackTrace();
                AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,false);
            }
        } else {
            fragment.tvOrderValue.setText("0");

            AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
