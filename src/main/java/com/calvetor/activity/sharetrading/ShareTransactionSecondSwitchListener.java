package com.calvetor.activity.sharetrading;

import android.widget.CompoundButton;

class ShareTransactionSecondSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final ShareTransactionSettingActivity activity;

  ShareTransactionSecondSwitchListener(ShareTransactionSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Stores 1 for on and 2 for off, and sendSwitchStates runs only once firstLoad is false.
    if(isChecked)activity.drawEnabled =1;
    else activity.drawEnabled =2;
    if(!activity.firstLoad)activity.sendSwitchStates();
  }
}
