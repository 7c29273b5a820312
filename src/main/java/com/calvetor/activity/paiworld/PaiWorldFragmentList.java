/*
 * Holds three page fragments for PaiWorldActivity in construction order: JoinInAuctionFragment,
 * AllAuctionFragment, then MyLandFragment, so their list indices 0, 1 and 2 stay fixed.
 */
package com.calvetor.activity.paiworld;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.paiworld.AllAuctionFragment;
import com.calvetor.fragment.paiworld.JoinInAuctionFragment;
import com.calvetor.fragment.paiworld.MyLandFragment;

import java.util.ArrayList;

class PaiWorldFragmentList extends ArrayList<BaseFragment> {
    final PaiWorldActivity activity;

    PaiWorldFragmentList(PaiWorldActivity activity) {
        super();
        this.activity = activity;
        // Reordering these adds changes which fragment each index returns.
        add(new JoinInAuctionFragment());
        add(new AllAuctionFragment());
        add(new MyLandFragment());
    }
}
