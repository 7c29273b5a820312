/*
 * Passes clicks to BTCRechargeSettingActivity.onClick with the clicked view. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so the activity gets at
 * most one of them.
 */
package com.calvetor.activity.sharetrading;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BTCRechargeClickListener extends DebouncingOnClickListener {
  final BTCRechargeSettingActivity$$ViewBinder binder;
  final BTCRechargeSettingActivity activity;

  BTCRechargeClickListener(BTCRechargeSettingActivity$$ViewBinder binder, BTCRechargeSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
