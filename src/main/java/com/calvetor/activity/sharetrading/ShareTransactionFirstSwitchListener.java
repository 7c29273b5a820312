package com.calvetor.activity.sharetrading;

import android.widget.CompoundButton;

class ShareTransactionFirstSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final ShareTransactionSettingActivity activity;

  ShareTransactionFirstSwitchListener(ShareTransactionSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Stores 1 for on and 2 for off, and sendSwitchStates runs only once firstLoad is false.
    if(isChecked)activity.depositEnabled =1;
    else activity.depositEnabled =2;
    if(!activity.firstLoad)activity.sendSwitchStates();
  }
}
