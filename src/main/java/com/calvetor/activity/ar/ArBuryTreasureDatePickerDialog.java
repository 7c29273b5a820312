/*
 * Writes a picked date into the activity's limit-date view in two forms: a year-month-day string
 * kept as the view's tag, and dot-formatted text for display.
 */
package com.calvetor.activity.ar;

import com.calvetor.utils.AppUtils;
import com.calvetor.view.ChooseDateDialog;

public class ArBuryTreasureDatePickerDialog extends ChooseDateDialog {
  final ArBuryTreasureActivity activity;

  ArBuryTreasureDatePickerDialog(ArBuryTreasureActivity activity) {
    this.activity = activity;
  }

  public ArBuryTreasureDatePickerDialog() {
    // This form leaves activity null, and only the package-private constructor links a dialog to
    // an activity.
    this(null);
  }

  @Override
  public void onDateSelected(int year, int month, int day) {
    activity.tvLimitDate.setTag(year + "-" + (month + 1) + "-" + day);//注意，year-month-day中month+1，month是从0到11，month=0表示1月，month=11表示12月
    // formatDotDate receives the zero-based month unchanged.
    activity.tvLimitDate.setText(AppUtils.formatDotDate(year, month, day));
  }
}
