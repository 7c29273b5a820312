/*
 * Validates the sell-limit form when either field changes. With both fields filled, it parses
 * amount and principal as floats into the fragment. An amount above the PI balance is rejected by
 * showing that balance as the maximum. Otherwise amount times principal is shown as the order
 * value, and only then is the button enabled.
 */
package com.calvetor.fragment.trade;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.calvetor.utils.AppUtils;

class SellLimitTextWatcher implements TextWatcher {
    final SellLimitPriceFragment fragment;

    SellLimitTextWatcher(SellLimitPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String amountStr = fragment.etAmount.getText().toString();
        String principalStr = fragment.etPrincipal.getText().toString();

        if (!TextUtils.isEmpty(amountStr) && !TextUtils.isEmpty(principalStr)) {
            try {
                // Text such as "." throws here. The stored amount and principal then keep their
                // last parsed values, and the button is disabled.
                fragment.amount = Float.parseFloat(amountStr);
                fragment.principal = Float.parseFloat(principalStr);

                // An amount equal to the balance is accepted; only a larger one is refused.
                if (fragment.amount > fragment.piBalance) {
                    fragment.tvAmountTooMuch.setText("(max)" + AppUtils.getInstance().formatFixed4Str(fragment.piBalance + ""));
                    fragment.tvAmountTooMuch.setVisibility(View.VISIBLE);
                    fragment.tvOrderValue.setText("0");

                    AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,false);
                } else {
                    // Plain float arithmetic, for example 1.5 times 2.0 prints 3.0, while values
                    // with no exact binary form can print long fractions.
                    fragment.tvOrderValue.setText(fragment.amount * fragment.principal + "");
                    fragment.tvAmountTooMuch.setVisibility(View.GONE);

                    AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,true);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,false);
            }
        } else {

            // Unlike the rejection branch, an emptied field leaves the order value label showing
            // its last text.
            AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
