/*
 * Static helpers that format and parse dates with SimpleDateFormat patterns and read the year,
 * month and day fields out of yyyy-MM-dd strings. Each call builds its own formatter, and the
 * field getters return -1 instead of throwing on empty or unparsable input.
 */
package com.lordenor.teachexpert.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*********************

 时间处理
 *
 ***********************/

public class DateUtils {
    private static DateUtils instance;

    /**
     * Lazily creates one shared instance; every other member is static and does not need it.
     */
    public static DateUtils getInstance() {
        if(instance == null) {
            instance = new DateUtils();
        }
        return instance;
    }

    /***
     * 获取时间
     *
     * @return 字符串时间
     */
    public static String getTime() {
        // Formats with the device's default time zone and locale, to minute precision.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /***
     * 日期转换成字符串
     *
     * @param date
     * @return String
     */
    public static String dateToString(Date date) {
        // 日期转换成字符串
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(date);
    }

    /***
     * 字符串转换成日期
     *
     * @param dateStr
     * @return Date
     */
    public static Date stringToDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr))
            return null;
        //String 转换成date
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        // With a ParsePosition, parse returns null instead of throwing when the text does not
        // start with a valid date, and any characters after a matched date are ignored.
        return sf.parse(dateStr, pos);
    }

    /***
     * 获取现在到1970年的分钟数
     *
     * @param dt
     * @return int
     */
    public static int dateMinToInt(Date dt) {
        //现在的时间戳
        long nowMinute = System.currentTimeMillis() / 60000; //java中默认是毫秒，除以1000变成秒，再除以60变成分钟
        // Integer division drops the seconds, and the current minute count, about 28 million, fits
        // in an int.
        return (int) nowMinute;
    }

    /***
     * 获取分钟数转成的时间
     *
     * @param dt 分钟数
     * @return String
     */
    public static String minToDateString(int dt) {
        Calendar c = Calendar.getInstance();
        // The long operand makes the multiplication long, avoiding int overflow: 28,333,333 ×
        // 60000 = 1,699,999,980,000 ms.
        c.setTimeInMillis((long) dt * 1000 * 60); // 分钟数换算成毫秒数
        SimpleDateFormat simplerDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simplerDate.format(c.getTime());
    }

    /**
     * 根据yyyy-MM-dd获取年份
     */
    public static int getYear(String dateStr) {
        if (TextUtils.isEmpty(dateStr))
            return -1;
        // Splits on "-" and parses the first piece; leading zeros are accepted, so "05" gives 5.
        String temp[] = dateStr.split("-");
        if (temp.length > 0) {
            try {
                return Integer.parseInt(temp[0]);
            } catch (NumberFormatException e) {
            }
        }
        return -1;
    }

    /**
     * 根据yyyy-MM-dd获取月份
     */
    public static int getMonth(String dateStr) {
        if (TextUtils.isEmpty(dateStr))
            return -1;
        String temp[] = dateStr.split("-");
        // Needs at least two pieces; a string without "-" yields one piece and returns -1.
        if (temp.length > 1) {
            try {
                return Integer.parseInt(temp[1]);
            } catch (NumberFormatException e) {
            }
        }
        return -1;
    }

    /**
     * 根据yyyy-MM-dd获取天
     */
    public static int getDay(String dateStr) {
        if (TextUtils.isEmpty(dateStr))
            return -1;
        String temp[] = dateStr.split("-");
        // Needs three pieces; a non-numeric day such as "5T" makes the parse fail and fall through
        // to -1.
        if (temp.length > 2) {
            try {
                return Integer.parseInt(temp[2]);
            } catch (NumberFormatException e) {
            }
        }
        return -1;
    }
}
