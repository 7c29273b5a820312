/*
 * Writes a date picked in ChooseDateDialog to the activity's tvDeadline in two forms: a
 * year-month-day string as the view tag and a Chinese-formatted date as the visible text.
 */
package com.calvetor.activity.treasure.hidetreasure.amap;

import com.calvetor.utils.AppUtils;
import com.calvetor.view.ChooseDateDialog;

public class HideTreasureDateListener extends ChooseDateDialog {
  final HideTreasureAMapActivity activity;

  HideTreasureDateListener(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }

  public HideTreasureDateListener() {
    // The no-argument form passes a null activity.
    this(null);
  }

  @Override
  public void onDateSelected(int year, int month, int day) {
    // the month arrives zero-based
    this.activity.tvDeadline.setTag(year + "-" + (month + 1) + "-" + day);
    // Unlike the tag, this passes the month to formatChineseDate without adding 1.
    this.activity.tvDeadline.setText(AppUtils.formatChineseDate(year, month, day));
  }
}
