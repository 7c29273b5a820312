/*
 * Copies the time string chosen in ChooseTimeDialog straight into the activity's tvHuntTime, with
 * no parsing or reformatting.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import com.calvetor.view.ChooseTimeDialog;

class HideTreasureTimeListener implements ChooseTimeDialog.OnTimeSelectedListener {
  final HideTreasureAMapActivity activity;

  HideTreasureTimeListener(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }

  @Override
  public void onTimeSelected(String time) {
    this.activity.tvHuntTime.setText(time);
  }
}
