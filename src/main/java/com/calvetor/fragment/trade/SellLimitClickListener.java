/*
 * Forwards a click on the bound view to the sell-limit fragment's onClick, after ButterKnife's
 * debouncing base class has dropped clicks arriving too close to the previous one.
 */
package com.calvetor.fragment.trade;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellLimitClickListener extends DebouncingOnClickListener {
    final SellLimitPriceFragment$$ViewBinder binder;
    final SellLimitPriceFragment fragment;

    SellLimitClickListener(SellLimitPriceFragment$$ViewBinder binder, SellLimitPriceFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
