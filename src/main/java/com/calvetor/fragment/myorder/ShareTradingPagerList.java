/*
 * Builds the in-progress pager pages: unfinished deposits at index 0, then unfinished withdrawals
 * at index 1.
 */
package com.calvetor.fragment.myorder;

import com.calvetor.base.BaseFragment;

import java.util.ArrayList;

class ShareTradingPagerList extends ArrayList<BaseFragment> {
    final ShareTradingOrderFragment fragment;

    ShareTradingPagerList(ShareTradingOrderFragment fragment) {
        this.fragment = fragment;
        // Insertion order sets the indices that switchTab and the tabs rely on.
        add(new DepositOrderUnFinishFragment());
        add(new DrawOrderUnFinishFragment());
    }
}
