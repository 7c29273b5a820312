/*
 * Turns millisecond timestamps into display strings with SimpleDateFormat, which uses the device's
 * default time zone and locale. Two methods apply fixed patterns. formatRelativeDate and
 * formatTimeSmart compare the timestamp's year, month and day with today's, read through the Date
 * getters, and then pick either a label or a shorter pattern. Each call builds its own formatter,
 * so no formatter instance is shared between calls.
 */
package com.calvetor.utils;

import com.calvetor.PWalletApplication;
import com.calvetor.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * class for date format
 */
public class DateFormatter {

    public static String formatFullDateTime(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(timestamp));
    }

    public static String formatDateMinute(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(new Date(timestamp));
    }

    public static String formatRelativeDate(long timestamp) {

        String result = null;

        Date dateFrom = new Date(timestamp);
        Date todayDate = new Date();

        if (dateFrom.getYear() == todayDate.getYear() && dateFrom.getMonth() == todayDate.getMonth() &&
                dateFrom.getDate() == todayDate.getDate()) {
            result = PWalletApplication.getInstance().getString(R.string.today);
        } else {
            // Moving the timestamp forward 24 hours and comparing the result with today finds the
            // previous day. For example, 23:00 yesterday plus one day lands at 23:00 today and
            // gets the yestoday string, while two days ago lands on yesterday and falls through to
            // the plain yyyy-MM-dd date.
            dateFrom = new Date(timestamp + 24 * 60 * 60 * 1000);
            if (dateFrom.getYear() == todayDate.getYear() && dateFrom.getMonth() == todayDate.getMonth() &&
                    dateFrom.getDate() == todayDate.getDate())
                result = PWalletApplication.getInstance().getString(R.string.yestoday);
            else {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                result = format.format(new Date(timestamp));
            }
        }

        return result;

    }

    public static String formatTimeSmart(long timestamp) {

        String result = null;

        Date dateFrom = new Date(timestamp);
        Date todayDate = new Date();

        // Only a timestamp on today's calendar day gets the bare HH:mm form; any other day,
        // including a future one, gets date and minute.
        if (dateFrom.getYear() == todayDate.getYear() && dateFrom.getMonth() == todayDate.getMonth() &&
                dateFrom.getDate() == todayDate.getDate()) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            result = format.format(new Date(timestamp));
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            result = format.format(new Date(timestamp));
        }

        return result;
    }
}
