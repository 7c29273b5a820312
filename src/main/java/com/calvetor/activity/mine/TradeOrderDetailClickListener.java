/*
 * Forwards a debounced click to TradeOrderDetailActivity.onClick(), which takes no arguments, so
 * the clicked view is dropped; taps arriving before the last click is handled are ignored.
 */
package com.calvetor.activity.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TradeOrderDetailClickListener extends DebouncingOnClickListener {
    final TradeOrderDetailActivity$$ViewBinder binder;
    final TradeOrderDetailActivity activity;

    TradeOrderDetailClickListener(TradeOrderDetailActivity$$ViewBinder binder, TradeOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
