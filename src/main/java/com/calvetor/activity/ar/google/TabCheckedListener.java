/*
 * Turns a checked tab into an index: the btnHide id selects tab 0, the btnFind id selects tab 1,
 * and any other id is ignored.
 */
package com.calvetor.activity.ar.google;

import android.widget.RadioGroup;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
  private final ArExploreGoogleActivity activity;

  TabCheckedListener(ArExploreGoogleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkId) {
    if(checkId == activity.btnHide.getId()) {
      activity.selectTab(0);
    } else if(checkId == activity.btnFind.getId()) {
      activity.selectTab(1);
    }
  }
}
