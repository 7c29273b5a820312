package com.calvetor.activity.treasure.hidetreasure.amap;

import android.text.TextUtils;

import com.calvetor.view.ChooseWeekDayDialog;

class HideTreasureWeekDaysListener implements ChooseWeekDayDialog.OnDaysSelectedListener {
  final HideTreasureAMapActivity activity;

  HideTreasureWeekDaysListener(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }

  @Override
  public void onDaysSelected(int[] iArr) {
    String str = "";
    // Entries equal to 0 are included, joined by "/"; for example, 0 at indices 1 and 3 gives
    // weekDays[1]/weekDays[3]. weekDays needs at least iArr.length names.
    for (int i = 0; i < iArr.length; i++) {
      if (iArr[i] == 0) {
        if (TextUtils.isEmpty(str)) {
          str = str + this.activity.weekDays[i];
        } else {
          str = str + "/" + this.activity.weekDays[i];
        }
      }
    }
    // If no entry is 0, the label is set to an empty string.
    this.activity.tvHuntDate.setText(str);
  }
}
