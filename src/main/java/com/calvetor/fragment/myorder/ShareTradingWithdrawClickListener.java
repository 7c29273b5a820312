/*
 * Forwards a debounced tap on the withdraw tab to the fragment's onClick, which moves the pager to
 * page 1.
 */
package com.calvetor.fragment.myorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareTradingWithdrawClickListener extends DebouncingOnClickListener {
    final ShareTradingOrderFragment$$ViewBinder binder;
    final ShareTradingOrderFragment fragment;

    ShareTradingWithdrawClickListener(ShareTradingOrderFragment$$ViewBinder binder,
                                      ShareTradingOrderFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Only one click is processed at a time; a click arriving meanwhile is ignored.
     */
    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
