package com.calvetor.utils;

import android.text.TextUtils;

import com.calvetor.PWalletApplication;
import com.calvetor.R;

/**
 * Turns a treasure's hunt days as the server keeps them ("7,1,3": 1-6 for Monday to Saturday, 7
 * for Sunday) into day names joined by "/" in week order from Sunday, as the hide form shows
 * them ("Sun/Mon/Wed").
 */
public class WeekDaysFormatter {

    public static String formatWeekDays(String mineDate) {
        if (TextUtils.isEmpty(mineDate)) {
            return "";
        }
        String[] names = PWalletApplication.getInstance().getResources().getStringArray(R.array.WeekDays);
        boolean[] chosen = new boolean[7];
        for (String day : mineDate.split(",")) {
            try {
                chosen[Integer.parseInt(day.trim()) % 7] = true;
            } catch (Exception e) {
                // A value that is not a day number is left out.
            }
        }
        String result = "";
        for (int i = 0; i < 7; i++) {
            if (chosen[i]) {
                result += TextUtils.isEmpty(result) ? names[i] : "/" + names[i];
            }
        }
        return result;
    }
}
