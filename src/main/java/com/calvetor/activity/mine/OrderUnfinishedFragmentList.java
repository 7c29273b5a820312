/*
 * Builds OrderUnfinishedActivity's fixed page list: index 0 PaiTradeOrderingFragment, 1
 * ShareTradingOrderFragment, 2 AppealsOrderFragment; code choosing a page by index relies on this
 * order.
 */
package com.calvetor.activity.mine;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.myorder.AppealsOrderFragment;
import com.calvetor.fragment.myorder.PaiTradeOrderingFragment;
import com.calvetor.fragment.myorder.ShareTradingOrderFragment;

import java.util.ArrayList;

class OrderUnfinishedFragmentList extends ArrayList<BaseFragment> {
    final OrderUnfinishedActivity activity;

    OrderUnfinishedFragmentList(OrderUnfinishedActivity activity) {
        this.activity = activity;
        add(new PaiTradeOrderingFragment());
        add(new ShareTradingOrderFragment());
        add(new AppealsOrderFragment());
    }
}
