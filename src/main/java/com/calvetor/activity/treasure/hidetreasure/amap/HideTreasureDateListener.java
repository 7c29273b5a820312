package com.calvetor.activity.treasure.hidetreasure.amap;

import com.calvetor.utils.AppUtils;
import com.calvetor.view.ChooseDateDialog;

public class HideTreasureDateListener extends ChooseDateDialog {
  final HideTreasureAMapActivity activity;

  HideTreasureDateListener(HideTreasureAMapActivity hideTreasureAMapActivity) {
    this.activity = hideTreasureAMapActivity;
  }

  public HideTreasureDateListener() {
    this(null);
  }

  @Override
  public void onDateSelected(int i, int i2, int i3) {
    // the month arrives zero-based
    this.activity.tvDeadline.setTag(i + "-" + (i2 + 1) + "-" + i3);
    // The tag holds y-M-d without zero padding, for example (y, 0, 9) gives y-1-9. The text is
    // only the formatted display form.
    this.activity.tvDeadline.setText(AppUtils.formatChineseDate(i, i2, i3));
  }
}
