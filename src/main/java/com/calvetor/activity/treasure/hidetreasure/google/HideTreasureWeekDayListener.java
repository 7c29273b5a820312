/*
 * Turns the week-day dialog's selection array into a slash-separated label of day names for the
 * hunt-date view.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.text.TextUtils;

import com.calvetor.view.ChooseWeekDayDialog;

class HideTreasureWeekDayListener implements ChooseWeekDayDialog.OnDaysSelectedListener {
    final HideTreasureGoogleActivity activity;

    HideTreasureWeekDayListener(final HideTreasureGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDaysSelected(final int[] result) {
        String weeks = "";
        // Index i is used in both arrays, so result must not be longer than activity.weekDays, and
        // both must list the days in the same order.
        for (int i = 0; i < result.length; i++) {
            // a value of 0 marks a selected day
            if (result[i] == 0) {
                // Only the first selected day skips the slash. Picks at indexes 0 and 2 give
                // weekDays[0]/weekDays[2], and no picks give an empty label.
                if (TextUtils.isEmpty(weeks)) {
                    weeks = weeks + activity.weekDays[i];
                } else {
                    weeks = weeks + "/" + activity.weekDays[i];
                }
            }
        }
        activity.tvHuntDate.setText(weeks);
    }
}
