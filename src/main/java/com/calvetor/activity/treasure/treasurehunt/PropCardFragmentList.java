/*
 * Holds the two fragments built for a PropCardActivity, UnOverdueFragment at index 0 and
 * UsedFragment at index 1; lookups by index rely on this order.
 */
package com.calvetor.activity.treasure.treasurehunt;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.treasure.UnOverdueFragment;
import com.calvetor.fragment.treasure.UsedFragment;

import java.util.ArrayList;

class PropCardFragmentList extends ArrayList<BaseFragment> {

    final PropCardActivity activity;

    PropCardFragmentList(PropCardActivity activity) {
        this.activity = activity;
        add(new UnOverdueFragment());
        add(new UsedFragment());

    }

}
