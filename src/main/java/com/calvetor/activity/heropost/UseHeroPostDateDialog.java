/*
 * Writes a date picked in the dialog into UseHeroPostActivity's tvAsOfDate, with a year-month-day
 * string as the view tag and a formatted Chinese date as its text.
 */
package com.calvetor.activity.heropost;

import com.calvetor.utils.AppUtils;
import com.calvetor.view.ChooseDateDialog;

public class UseHeroPostDateDialog extends ChooseDateDialog {
    final UseHeroPostActivity activity;

    UseHeroPostDateDialog(UseHeroPostActivity activity) {
        this.activity = activity;
    }

    public UseHeroPostDateDialog() {
        this(null);
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
        // Only the tag shifts the month by one, so a picked month of 0 is stored as 1;
        // formatChineseDate receives the unshifted month.
        activity.tvAsOfDate.setTag(year + "-" + (month + 1) + "-" + day);
        activity.tvAsOfDate
                .setText(AppUtils.formatChineseDate(year, month, day));

    }
}
