/*
 * Writes the time string chosen in the time dialog into the hunt time label, which submitTreasure
 * later sends as it stands.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import com.calvetor.view.ChooseTimeDialog;

class TimeSelectListener implements ChooseTimeDialog.OnTimeSelectedListener {
  final TreasureModifyAMapActivity activity;

  TimeSelectListener(final TreasureModifyAMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(String time) {
    activity.tvHuntTime.setText(time);
  }
}
