/*
 * Builds OrderFinishedActivity's fixed page list: index 0 PaiTradeOrderFragment, 1
 * ShareTradingOrderFinishFragment, 2 AppealsOrderFinishFragment; anything selecting a page by
 * index depends on this order.
 */
package com.calvetor.activity.mine;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.myorder.AppealsOrderFinishFragment;
import com.calvetor.fragment.myorder.PaiTradeOrderFragment;
import com.calvetor.fragment.myorder.ShareTradingOrderFinishFragment;

import java.util.ArrayList;

class OrderFinishedFragmentList extends ArrayList<BaseFragment> {
    final OrderFinishedActivity activity;

    OrderFinishedFragmentList(OrderFinishedActivity activity) {
        this.activity = activity;
        add(new PaiTradeOrderFragment());
        add(new ShareTradingOrderFinishFragment());
        add(new AppealsOrderFinishFragment());
    }
}
