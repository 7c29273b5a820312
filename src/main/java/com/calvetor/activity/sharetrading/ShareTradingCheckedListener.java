/*
 * Switches the activity between its two order fragments as the radio selection changes, and
 * records in isDraw which one is showing.
 */
package com.calvetor.activity.sharetrading;

import android.widget.RadioGroup;

class ShareTradingCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final ShareTradingActivity activity;

  ShareTradingCheckedListener(ShareTradingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Any other checked id, including -1 when the group is cleared, leaves both the fragment and
    // isDraw unchanged.
    if (checkedId == this.activity.mRbtnDeposit.getId()) {
      this.activity.switchFragment(0);
      this.activity.isDraw = false;
    } else if (checkedId == this.activity.mRbtnDraw.getId()) {
      this.activity.switchFragment(1);
      this.activity.isDraw = true;
    }
  }
}
