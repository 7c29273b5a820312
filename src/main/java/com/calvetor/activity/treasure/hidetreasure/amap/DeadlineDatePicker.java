package com.calvetor.activity.treasure.hidetreasure.amap;

import com.calvetor.utils.AppUtils;
import com.calvetor.view.ChooseDateDialog;

public class DeadlineDatePicker extends ChooseDateDialog {
  final TreasureModifyAMapActivity activity;

  DeadlineDatePicker(final TreasureModifyAMapActivity activity) {
    super();
    this.activity = activity;
  }

  public DeadlineDatePicker() {
    this(null);
  }

  /**
   * Stores "y-m-d" in the tag read by submitTreasure, converting the dialog's zero-based month
   * to a one-based month.
   */
  @Override
  public void onDateSelected(int y, int m, int d) {
    activity.tvDeadline.setTag(y+"-"+(m+1)+"-"+d);
    activity.tvDeadline.setText(AppUtils.formatChineseDate(y,m,d));
  }
}
