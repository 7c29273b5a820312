/*
 * Holds the three fragments created for a MyTreasureMapActivity; the add order fixes their
 * indices, 0 UnLockedFragment, 1 LockedFragment, 2 FinishedFragment, which any lookup by index
 * relies on.
 */
package com.calvetor.activity.treasure.treasurehunt;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.treasure.FinishedFragment;
import com.calvetor.fragment.treasure.LockedFragment;
import com.calvetor.fragment.treasure.UnLockedFragment;

import java.util.ArrayList;

class MyTreasureFragmentList extends ArrayList<BaseFragment> {

    final MyTreasureMapActivity activity;

    MyTreasureFragmentList(MyTreasureMapActivity activity) {
        this.activity = activity;
        add(new UnLockedFragment());
        add(new LockedFragment());
        add(new FinishedFragment());

    }

}
