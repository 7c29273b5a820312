/*
 * Deadline picker for HideTreasureActivity. It stores the chosen date on tvDeadline in two forms:
 * a numeric tag and displayed Chinese text.
 */
package com.calvetor.activity.treasure.hidetreasure;

import com.calvetor.utils.AppUtils;
import com.calvetor.view.ChooseDateDialog;

/**
 * 截止日期选择器
 *
 */
public class HuntDeadlineDateDialog extends ChooseDateDialog {
    final HideTreasureActivity activity;

    HuntDeadlineDateDialog(HideTreasureActivity activity) {
        this.activity = activity;
    }

    /**
     * This constructor leaves activity null, and onDateSelected depends on it.
     */
    public HuntDeadlineDateDialog() {
        this(null);
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // The month arrives zero-based, so month 0 becomes 1 in the tag. Month and day are not
        // zero-padded, so day 5 is written as 5.
        activity.tvDeadline.setTag(year + "-" + (month + 1) + "-" + day);
        activity.tvDeadline.setText(AppUtils.formatChineseDate(year, month, day));
    }
}
