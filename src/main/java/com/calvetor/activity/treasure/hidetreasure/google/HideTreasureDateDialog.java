/*
 * Date picker for the hide-treasure form that writes the chosen day into the deadline view in two
 * forms: a numeric tag and a formatted label.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.calvetor.utils.AppUtils;
import com.calvetor.view.ChooseDateDialog;

public class HideTreasureDateDialog extends ChooseDateDialog {
    final HideTreasureGoogleActivity activity;

    HideTreasureDateDialog(final HideTreasureGoogleActivity activity) {
        this.activity = activity;
    }

    public HideTreasureDateDialog() {
        this(null);
    }

    @Override
    public void onDateSelected(final int year, final int month, final int day) {
        // The tag adds one to the picker's zero-based month and uses no zero padding, so month 0,
        // day 5 gives year-1-5.
        activity.tvDeadline.setTag(year + "-" + (month + 1) + "-" + day);
        activity.tvDeadline.setText(AppUtils.formatChineseDate(year, month, day));
    }
}
