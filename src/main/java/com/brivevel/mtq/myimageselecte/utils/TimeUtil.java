/*
 * Formats timestamps as dates and as short relative Chinese labels. Some formatters take seconds
 * and others milliseconds. The relative methods take the stamp as text, accept either unit, and
 * return an empty string when the text is missing or not a number.
 */
package com.brivevel.mtq.myimageselecte.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * These units are seconds, not milliseconds, because the relative methods work on seconds.
     */
    private static final long MINUTE = 60;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 当前时间戳（毫秒）
     */
    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间 yyyyMMddHHmmss，用作文件名
     */
    public static String getCurrentTimeYyyyMMddHHmmss() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * 秒级时间戳 -> yyyy-MM-dd HH:mm
     */
    public static String stampToYyyyMMddHHmm(long stamp) {
        // The seconds stamp is multiplied by 1000 because Date needs milliseconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(stamp * 1000));
    }

    /**
     * 毫秒级时间戳 -> yyyy-MM-dd HH:mm
     */
    public static String stampToYyyyMMddHHmm000(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(stamp));
    }

    /**
     * 毫秒级时间戳 -> yyyy-MM-dd
     */
    public static String stampToYyyyMMdd2(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(stamp));
    }

    /**
     * 时间戳（秒；毫秒也可）距现在多久：刚刚、x分钟前、x小时前、x天前，更早的显示日期
     */
    public static String getTimeRange(String stamp) {
        long time = toSeconds(stamp);
        if (time <= 0) {
            return "";
        }
        // Integer division truncates, so a range of 119 seconds gives 1 minute and 7200 gives 2
        // hours; a stamp in the future makes the range negative, which falls into the first case.
        long range = System.currentTimeMillis() / 1000 - time;
        if (range < MINUTE) {
            return "刚刚";
        } else if (range < HOUR) {
            return range / MINUTE + "分钟前";
        } else if (range < DAY) {
            return range / HOUR + "小时前";
        } else if (range < 30 * DAY) {
            return range / DAY + "天前";
        }
        // From 30 days on the label is the date of the stamp, not a count.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time * 1000));
    }

    /**
     * 最后在线时间（秒）距现在多久
     */
    public static String getTimeRangeOnline(String stamp) {
        long time = toSeconds(stamp);
        if (time <= 0) {
            return "";
        }
        long range = System.currentTimeMillis() / 1000 - time;
        // Anything under five minutes counts as online; from 30 days on the label is fixed and no
        // date is given.
        if (range < 5 * MINUTE) {
            return "在线";
        } else if (range < HOUR) {
            return range / MINUTE + "分钟前在线";
        } else if (range < DAY) {
            return range / HOUR + "小时前在线";
        } else if (range < 30 * DAY) {
            return range / DAY + "天前在线";
        }
        return "30天前在线";
    }

    private static long toSeconds(String stamp) {
        if (TextUtils.isEmpty(stamp)) {
            return 0;
        }
        long time;
        try {
            time = Long.parseLong(stamp.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        // 毫秒级的时间戳转成秒
        if (time > 100000000000L) {
            time = time / 1000;
        }
        return time;
    }
}
