/*
 * Title-bar handler that PaiDepositActivity registers. A tap on the title opens
 * PiDepositListActivity, with the activity's activity field as the Intent context.
 */
package com.calvetor.activity.paideposit;

import android.content.Intent;

import com.calvetor.view.TitleBar;

class OpenDepositListListener implements TitleBar.OnBackListener2 {
  private final com.calvetor.activity.paideposit.PaiDepositActivity activity;

  OpenDepositListListener(com.calvetor.activity.paideposit.PaiDepositActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTitleBarTitleClick(TitleBar view) {
    activity.startActivity(new Intent(activity.activity, PiDepositListActivity.class));
  }
}
