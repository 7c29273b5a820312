/*
 * Builds the activity's fragment list in a fixed order: index 0 is the hide fragment and index 1
 * the find fragment, matching the indices ExploreModeCheckListener passes to selectTab.
 */
package com.calvetor.activity.ar.amap;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.ar.ArExploreHideFragment;
import com.calvetor.fragment.ar.amap.ArExploreFindAMapFragment;

import java.util.ArrayList;

class ExploreFragmentList extends ArrayList<BaseFragment> {
    final ArExploreMapActivity activity;

    ExploreFragmentList(ArExploreMapActivity activity) {
        this.activity = activity;
        this.add(new ArExploreHideFragment());
        this.add(new ArExploreFindAMapFragment());
    }
}
