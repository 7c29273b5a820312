package com.calvetor.activity.treasure.hidetreasure.amap;

import android.text.TextUtils;

import com.calvetor.view.ChooseWeekDayDialog;

class TreasureModifyWeekDaysListener implements ChooseWeekDayDialog.OnDaysSelectedListener {
  final TreasureModifyAMapActivity activity;

  TreasureModifyWeekDaysListener(TreasureModifyAMapActivity treasureModifyAMapActivity) {
    this.activity = treasureModifyAMapActivity;
  }

  @Override
  public void onDaysSelected(int[] iArr) {
    String str = "";
    // Days whose entry is 0 are kept and joined with "/"; for example, indices 0 and 2 give
    // weekDays[0]/weekDays[2].
    for (int i = 0; i < iArr.length; i++) {
      if (iArr[i] == 0) {
        if (TextUtils.isEmpty(str)) {
          str = str + this.activity.weekDays[i];
        } else {
          str = str + "/" + this.activity.weekDays[i];
        }
      }
    }
    // If nothing is 0, the label becomes empty; weekDays must cover every index of iArr.
    this.activity.tvHuntDate.setText(str);
  }
}
