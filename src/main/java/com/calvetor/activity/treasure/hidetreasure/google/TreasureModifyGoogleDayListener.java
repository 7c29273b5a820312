/*
 * Turns the selection array from ChooseWeekDayDialog into the text of the activity's hunt-date
 * view. Each index holding 0 selects the name at the same index in activity.weekDays.
 */
package com.calvetor.activity.treasure.hidetreasure.google;

import android.text.TextUtils;

import com.calvetor.view.ChooseWeekDayDialog;

class TreasureModifyGoogleDayListener implements ChooseWeekDayDialog.OnDaysSelectedListener {
        final TreasureModifyGoogleActivity activity;

        TreasureModifyGoogleDayListener(TreasureModifyGoogleActivity treasureModifyGoogleActivity) {
            activity = treasureModifyGoogleActivity;
        }

        @Override
        public void onDaysSelected(int cur[]) {

            // Join the names of the selected days (marked with 0) with "/"
            String tmp = "";
            for(int i=0; i<cur.length; i++) {
                if(cur[i] == 0) {
                    // The first name gets no leading slash. For example, cur {0,1,0} gives
                    // weekDays[0] + "/" + weekDays[2], while an array with no 0 sets empty text.
                    // weekDays needs at least cur.length entries.
                    if (TextUtils.isEmpty(tmp)) {
                        tmp += activity.weekDays[i];
                    }else {
                        tmp += "/" + activity.weekDays[i];
                    }
                }
            }
            activity.tvHuntDate.setText(tmp);
        }
    }
