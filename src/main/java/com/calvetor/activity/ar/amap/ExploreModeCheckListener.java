/*
 * Maps the radio group's checked button to a tab index: btnHide selects tab 0 and btnFind tab 1.
 */
package com.calvetor.activity.ar.amap;

import android.widget.RadioGroup;

class ExploreModeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ArExploreMapActivity activity;

    ExploreModeCheckListener(ArExploreMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId == this.activity.btnHide.getId()) {
            this.activity.selectTab(0);
        } else if(checkedId == this.activity.btnFind.getId()) {
            this.activity.selectTab(1);
        }

    }
}
