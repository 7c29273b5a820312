/*
 * Holds the pages for the finished orders pager: the finished deposit list first, then the
 * finished withdraw list.
 */
package com.calvetor.fragment.myorder;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class ShareTradingFinishPagerList extends ArrayList<BaseFragment> {
    final ShareTradingOrderFinishFragment fragment;

    ShareTradingFinishPagerList(ShareTradingOrderFinishFragment fragment) {
        this.fragment = fragment;
        // Adding in this order makes index 0 the deposit page and index 1 the withdraw page.
        add(new DepositOrderFinishFragment());
        add(new DrawOrderFinishFragment());
    }
}
