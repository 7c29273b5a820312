package com.calvetor.activity.treasure.hidetreasure.amap;

import android.text.TextUtils;

import com.calvetor.view.ChooseWeekDayDialog;

class HideTreasureWeekDaysListener implements ChooseWeekDayDialog.OnDaysSelectedListener {
  final HideTreasureAMapActivity activity;

  HideTreasureWeekDaysListener(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }

  @Override
  public void onDaysSelected(int[] selectedDays) {
    String daysText = "";
    // Entries equal to 0 are included, joined by "/"; for example, 0 at indices 1 and 3 gives
    // weekDays[1]/weekDays[3]. weekDays needs at least selectedDays.length names.
    for (int i = 0; i < selectedDays.length; i++) {
      if (selectedDays[i] == 0) {
        if (TextUtils.isEmpty(daysText)) {
          daysText = daysText + this.activity.weekDays[i];
        } else {
          daysText = daysText + "/" + this.activity.weekDays[i];
        }
      }
    }
    // If no entry is 0, the label is set to an empty string.
    this.activity.tvHuntDate.setText(daysText);
  }
}
