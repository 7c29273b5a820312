/*
 * Date picker for the modify form that writes the chosen day into the deadline view, both as a
 * numeric tag and as a formatted label.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import com.calvetor.utils.AppUtils;
import com.calvetor.view.ChooseDateDialog;

public class TreasureModifyDateDialog extends ChooseDateDialog {
    final TreasureModifyGoogleActivity activity;

    TreasureModifyDateDialog(final TreasureModifyGoogleActivity activity) {
        this.activity = activity;
    }

    public TreasureModifyDateDialog() {
        this(null);
    }

    @Override
    public void onDateSelected(final int year, final int month, final int day) {
        // The dialog's zero-based month goes into the tag one-based.
        activity.tvDeadline.setTag(year + "-" + (month + 1) + "-" + day);
        // formatChineseDate receives the zero-based month unchanged, so the label and the tag are
        // built from different month values.
        activity.tvDeadline.setText(AppUtils.formatChineseDate(year, month, day));
    }
}
