/*
 * Forwards a click on the bound view to the sell-market fragment's onClick, after ButterKnife's
 * debouncing base class has dropped clicks arriving too close to the previous one.
 */
package com.calvetor.fragment.trade;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellMarketClickListener extends DebouncingOnClickListener {
    final SellMarketPriceFragment$$ViewBinder binder;
    final SellMarketPriceFragment fragment;

    SellMarketClickListener(SellMarketPriceFragment$$ViewBinder binder, SellMarketPriceFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
