/*
 * Turns the week-day choice from ChooseWeekDayDialog into a "/"-joined label of the matching names
 * in the activity's weekDays and shows it in tvHuntDate.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import android.text.TextUtils;

import com.calvetor.view.ChooseWeekDayDialog;

class TreasureModifyWeekDaysListener implements ChooseWeekDayDialog.OnDaysSelectedListener {
  final TreasureModifyAMapActivity activity;

  TreasureModifyWeekDaysListener(TreasureModifyAMapActivity treasureModifyAMapActivity) {
    this.activity = treasureModifyAMapActivity;
  }

  @Override
  public void onDaysSelected(int[] selectedDays) {
    String daysText = "";
    for (int i = 0; i < selectedDays.length; i++) {
      // Only entries equal to 0 add a name. For example, {0, 1, 0} gives weekDays[0]/weekDays[2].
      if (selectedDays[i] == 0) {
        // The first name is added without a leading "/".
        if (TextUtils.isEmpty(daysText)) {
          daysText = daysText + this.activity.weekDays[i];
        } else {
          daysText = daysText + "/" + this.activity.weekDays[i];
        }
      }
    }
    // If nothing is 0, the label becomes empty; weekDays must cover every index of selectedDays.
    this.activity.tvHuntDate.setText(daysText);
  }
}
