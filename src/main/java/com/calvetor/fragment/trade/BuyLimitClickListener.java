/*
 * Forwards a click on the bound view to the buy-limit fragment's onClick, after ButterKnife's
 * debouncing base class has dropped clicks arriving too close to the previous one.
 */
package com.calvetor.fragment.trade;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyLimitClickListener extends DebouncingOnClickListener {
    final BuyLimitPriceFragment$$ViewBinder binder;
    final BuyLimitPriceFragment fragment;

    BuyLimitClickListener(BuyLimitPriceFragment$$ViewBinder binder, BuyLimitPriceFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
