/*
 * Turns the week-day dialog's selection into slash-separated text on HideTreasureActivity's
 * hunt-date view.
 */
package com.calvetor.activity.treasure.hidetreasure;

import android.text.TextUtils;

import com.calvetor.view.ChooseWeekDayDialog;

class WeekDaySelectListener implements ChooseWeekDayDialog.OnDaysSelectedListener {
    private final HideTreasureActivity activity;

    WeekDaySelectListener(HideTreasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDaysSelected(int[] choiceDays) {
        String showdate = "";
        for (int i = 0; i < choiceDays.length; i++) {
            // Entries equal to 0 are included, and each index picks its name from weekDays. For
            // example, {0,1,0} gives weekDays[0]/weekDays[2], and no zeros leaves the text empty.
            if (choiceDays[i] == 0) {
                if (TextUtils.isEmpty(showdate)) {
                    showdate += activity.weekDays[i];
                } else {
                    showdate += "/" + activity.weekDays[i];
                }
            }
        }
        activity.tvHuntDate.setText(showdate);
    }
}
