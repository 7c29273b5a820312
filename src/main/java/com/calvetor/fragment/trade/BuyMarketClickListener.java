/*
 * Forwards a click on the bound view to the buy-market fragment's onClick, after ButterKnife's
 * debouncing base class has dropped clicks arriving too close to the previous one.
 */
package com.calvetor.fragment.trade;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyMarketClickListener extends DebouncingOnClickListener {
    final BuyMarketPriceFragment$$ViewBinder binder;
    final BuyMarketPriceFragment fragment;

    BuyMarketClickListener(BuyMarketPriceFragment$$ViewBinder binder, BuyMarketPriceFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
