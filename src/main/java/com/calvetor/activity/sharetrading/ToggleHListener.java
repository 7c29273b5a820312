/*
 * Copies a switch state into the setting activity's supportBTC field, 1 when checked and 0 when
 * not, and only then calls updateRechargeToggle.
 */
package com.calvetor.activity.sharetrading;

import android.widget.CompoundButton;

class ToggleHListener implements CompoundButton.OnCheckedChangeListener {
  final BTCRechargeSettingActivity settingActivity;

  ToggleHListener(BTCRechargeSettingActivity settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    this.settingActivity.supportBTC = checked?1:0;
    this.settingActivity.updateRechargeToggle();
  }
}
