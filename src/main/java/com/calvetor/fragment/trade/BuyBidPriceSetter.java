/*
 * Fills the fragment's bid price field with a picked price string and moves the cursor to its end,
 * so further typing continues after it.
 */
package com.calvetor.fragment.trade;

class BuyBidPriceSetter implements BuyLimitPriceFragment.PriceCallback {
    final BuyLimitPriceFragment fragment;

    BuyBidPriceSetter(BuyLimitPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPriceSelected(String priceStr) {
        fragment.etBidPrice.setText(priceStr);
        fragment.etBidPrice.setSelection(priceStr.length());
    }
}
