/*
 * Debounced Butter Knife listener that hands the clicked view to
 * JoinInAuctionFragment.onClick(view). The fragment branches on which bound control was pressed.
 */
package com.calvetor.fragment.paiworld;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JoinInAuctionBinderClickListener2 extends DebouncingOnClickListener {
    final JoinInAuctionFragment$$ViewBinder binder;
    final JoinInAuctionFragment fragment;

    JoinInAuctionBinderClickListener2(JoinInAuctionFragment$$ViewBinder binder, JoinInAuctionFragment fragment)
    {
        this.binder=binder;this.fragment=fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
