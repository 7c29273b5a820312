/*
 * Stores a switch state in the setting activity's supportBTCWithdrawal field as 1 or 0, then calls
 * updateWithdrawalToggle once the new value is set.
 */
package com.calvetor.activity.sharetrading;

import android.widget.CompoundButton;

class ToggleIListener implements CompoundButton.OnCheckedChangeListener {
  final BTCRechargeSettingActivity settingActivity;

  ToggleIListener(BTCRechargeSettingActivity settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    this.settingActivity.supportBTCWithdrawal = checked?1:0;
    this.settingActivity.updateWithdrawalToggle();
  }
}
