/*
 * Writes each check-box change into selectStates at the activity's current page, then has the
 * activity recount selections; currentPosition must be a valid index into selectStates.
 */
package com.calvetor.activity.weibo.publishpicture;

import android.widget.CompoundButton;

class PictureCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PictureViewPagerActivity activity;

    PictureCheckedChangeListener(PictureViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean isChecked) {
        activity.selectStates.set(activity.currentPosition, isChecked);
        activity.updateSelectedCount();
    }
}
