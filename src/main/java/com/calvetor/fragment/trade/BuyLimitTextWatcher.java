/*
 * Recomputes the buy-limit form on every edit. It parses the amount and price fields into
 * BigDecimal and derives the largest amount the USD balance can buy at that price. It then either
 * shows that maximum and disables the buy button, or shows amount times price as the order value
 * and enables it. The parsed amount, price and maximum are stored in the fragment's fields.
 */
package com.calvetor.fragment.trade;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.calvetor.utils.AppUtils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

class BuyLimitTextWatcher implements TextWatcher {
    final BuyLimitPriceFragment fragment;

    BuyLimitTextWatcher(BuyLimitPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            String amountStr = fragment.etBidAmount.getText().toString();
            String priceStr = fragment.etBidPrice.getText().toString();

            if (!TextUtils.isEmpty(amountStr) && !TextUtils.isEmpty(priceStr)) {  //两个编辑框内容均不为空时
                // Text such as "." makes BigDecimal throw, and a zero price makes divide throw.
                // Both are caught, disabling the button and leaving the labels as they were.
                fragment.amount = new BigDecimal(amountStr);
                fragment.price = new BigDecimal(priceStr);
                BigDecimal usd=new BigDecimal(fragment.usdBalance);
                // Maximum amount is usd / price rounded down to 4 significant digits. For example, 100
                // / 3 gives 33.33.
                fragment.orderValue = usd.divide(fragment.price,new MathContext(4, RoundingMode.DOWN));
                // An amount equal to the maximum is still accepted; only a strictly larger one is
                // refused.
                if (fragment.amount.compareTo(fragment.orderValue) > 0) {
                    // The order value label is not touched here, so it keeps whatever it showed
                    // before the amount grew too large.
                    fragment.tvAmountTooMuch.setText("(max) " + AppUtils.getInstance().formatFixed4Str(fragment.orderValue+""));
                    fragment.tvAmountTooMuch.setVisibility(View.VISIBLE);
                    AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,false);
                } else {
                    // The product is exact and unrounded, for example 2.5 times 4.00 prints
                    // 10.000.
                    fragment.tvOrderValue.setText(fragment.amount.multiply(fragment.price) + "");
                    fragment.tvAmountTooMuch.setVisibility(View.GONE);

                    AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,true);
                }
            } else {
                // With either field empty the order value resets to 0, and the button stays
                // disabled until both are filled.
                fragment.tvOrderValue.setText("0");

               AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.getInstance().setButtonEnabled(fragment.btnBuy,false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
