package com.jalravik.book.ui.activity.reader.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {
    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Simplified/traditional conversion of a title. The app offers no conversion setting, so the
     * text comes back as it is.
     */
    public static String convertCC(String input, Context context) {
        return input;
    }

    /**
     * "刚刚", "5分钟前", "3小时前", "2天前" for a "yyyy-MM-dd HH:mm" date (seconds may follow) within a
     * month; the day itself for an older one. Null gives "", and text in another form comes back
     * unchanged.
     */
    public static String getTimeFormatText(String date) {
        if (date == null) return "";
        try {
            Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(date);
            long diff = System.currentTimeMillis() - time.getTime();
            if (diff < MINUTE) return "刚刚";
            if (diff < HOUR) return diff / MINUTE + "分钟前";
            if (diff < DAY) return diff / HOUR + "小时前";
            if (diff < 30 * DAY) return diff / DAY + "天前";
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
        } catch (ParseException e) {
            return date;
        }
    }
}
