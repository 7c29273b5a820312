/*
 * Forwards a debounced deposit tab click to ShareTradingOrderFinishFragment's onClick, which
 * decides by the view id what the click does.
 */
package com.calvetor.fragment.myorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareTradingFinishDepositClickListener extends DebouncingOnClickListener {
    final ShareTradingOrderFinishFragment$$ViewBinder binder;
    final ShareTradingOrderFinishFragment fragment;

    ShareTradingFinishDepositClickListener(ShareTradingOrderFinishFragment$$ViewBinder binder,
                                           ShareTradingOrderFinishFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Repeat taps that come in while a click is still being handled are dropped.
     */
    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
