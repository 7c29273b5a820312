/*
 * Forwards a debounced click on the deposit tab to the fragment's onClick, which chooses the page
 * from the view id.
 */
package com.calvetor.fragment.myorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareTradingDepositClickListener extends DebouncingOnClickListener {
    final ShareTradingOrderFragment$$ViewBinder binder;
    final ShareTradingOrderFragment fragment;

    ShareTradingDepositClickListener(ShareTradingOrderFragment$$ViewBinder binder,
                                     ShareTradingOrderFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Debouncing drops a repeat click that arrives before the current one has been handled.
     */
    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
