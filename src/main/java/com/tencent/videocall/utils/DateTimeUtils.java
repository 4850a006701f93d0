/*
 * Formats timestamps for display: relative chat times, calendar dates, online and elapsed-time
 * labels in Chinese, and conversions between dates and timestamps. Units differ by method:
 * formatChatTime, formatDateTime and formatDateOrYear take seconds, while isWithinToday,
 * formatTimeAgo and getCalendarYearsAgo take milliseconds, and formatOnlineStatus takes a
 * millisecond difference. Calendar work uses the device's default time zone, except
 * dateToTimeStamp, which parses in UTC. The methods share no state.
 */
package com.tencent.videocall.utils;

import android.text.format.DateFormat;

import com.tencent.melonteam.log.MLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateTimeUtils {
    private static final String TAG = "DateUtil";

    public static String formatChatTime(long second, boolean isChinese) {
        String cTime = null;

        long currentMilliSecond = System.currentTimeMillis();
        Date currentDate = new Date(currentMilliSecond);

        // Start of today, found by subtracting the elapsed hours, minutes, seconds and milliseconds. For
        // example, at 15:30:00 that is 55,800,000 ms.
        long midnightMillisecond = currentMilliSecond - (((currentDate.getHours() * 60 + currentDate.getMinutes()) * 60
                + currentDate.getSeconds()) * 1000) - currentMilliSecond % 1000;

        long inputMillisecond = second * 1000;
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentMilliSecond);
        Calendar inputCalendar = Calendar.getInstance();
        inputCalendar.setTimeInMillis(inputMillisecond);

        // Buckets are measured from today's midnight: at or after it is today, the 24 hours before
        // it are yesterday, the 24 hours before that are the day before, and older times show a
        // date. isChinese only picks the time pattern and the day prefix stays the same, so 9:05
        // today gives "今天 9点5分" or "今天 09:05".
        if (inputMillisecond >= midnightMillisecond) {
            SimpleDateFormat sdf = new SimpleDateFormat(isChinese ? "H点m分" : "HH:mm");
            cTime = String.format("今天 %s", sdf.format(inputCalendar.getTime()));
        }  else if (midnightMillisecond > inputMillisecond
                && inputMillisecond >= midnightMillisecond - (24 * 60 * 60 * 1000)) {
            SimpleDateFormat sdf = new SimpleDateFormat(isChinese ? "H点m分" : "HH:mm");

            cTime = String.format("昨天 %s", sdf.format(inputCalendar.getTime()));
        } else if (inputMillisecond >= midnightMillisecond - (2 * 24 * 60 * 60 * 1000)) {
            SimpleDateFormat sdf = new SimpleDateFormat(isChinese ? "H点m分" : "HH:mm");
            cTime = String.format("前天 %s", sdf.format(inputCalendar.getTime()));
        } else {
            // Older times leave out the year only when it equals the current year, choosing MM-dd
            // HH:mm over yyyy-MM-dd HH:mm, or the matching Chinese patterns.
            if (inputCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                SimpleDateFormat sdf = new SimpleDateFormat(isChinese ? "M月d日 H点m分" : "MM-dd HH:mm");
                cTime = sdf.format(inputCalendar.getTime());
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat(isChinese ? "yyyy年M月d日 H点m分" : "yyyy-MM-dd HH:mm");
                cTime = sdf.format(inputCalendar.getTime());
            }
        }

        return cTime;
    }

    public static String formatDateTime(long timeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp * 1000);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return df.format(cal.getTime());
    }

    /**
     * Returns the month and day as MM.dd when the target is in the current calendar year, and
     * otherwise only its four-digit year.
     */
    public static String formatDateOrYear(long targetTS) {
        Date currentTime = new Date();
        Calendar cur = Calendar.getInstance();
        cur.setTime(currentTime);
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(targetTS * 1000);

        boolean sameYear = cur.get(Calendar.YEAR) == target.get(Calendar.YEAR);

        CharSequence format = DateFormat.format("MM.dd", target);
        String monthDay = format.toString();

        CharSequence year = DateFormat.format("yyyy", target);
        String yearStr = year.toString();

        return sameYear ? monthDay : yearStr;
    }

    /**
     * diff is cut into buckets by integer division: 125,000 ms gives 125000 / 60000 = 2, so the
     * result is "2分钟前在线". Under a minute gives one minute, 30 to 60 minutes gives a fixed half
     * hour, and a day or more gives the same fixed text as the last branch.
     */
    public static final String formatOnlineStatus(long diff) {
        String text;

        if (diff < 60000) {
            text = "一分钟";
        } else if (diff < 30 * 60 * 1000) {
            text = diff / 60000 + "分钟";
        } else if (diff < 60 * 60 * 1000) {
            text = "半小时";
        } else if (diff < 24 * 60 * 60 * 1000) {
            text = diff / (60 * 60 * 1000) + "小时";
        } else {
            text = "23小时";
        }

        return text + "前在线";
    }

    /**
     * 时间戳是否在今天之内
     */
    public static boolean isWithinToday(long time) {
        // 时间戳单位为毫秒
        GregorianCalendar beginCal = new GregorianCalendar();
        beginCal.set(Calendar.HOUR_OF_DAY, 0);
        beginCal.set(Calendar.MINUTE, 0);
        beginCal.set(Calendar.SECOND, 0);
        beginCal.set(Calendar.MILLISECOND, 0);
        //以上是获取当天零点

        long todayZeroTime = beginCal.getTime().getTime();
        long diff = time - todayZeroTime;
        // True only for instants strictly after today's local midnight and less than 24 hours
        // later, so midnight itself returns false.
        return diff > 0 && diff < 24 * 60 * 60 * 1000;
    }

    public static String formatTimeAgo(long timestamp) {
        Date date1 = new Date();
        Date date2 = new Date(timestamp);
        long diff = date1.getTime() - date2.getTime();
        // Works in whole seconds, with fixed 365-day years and 30-day months. The thresholds use
        // >, so exactly 3,600 seconds still falls in the minute bucket as 60分钟前, while 90,000
        // seconds passes 86,400 and gives 1天前. Future timestamps give a negative value and fall
        // through to 刚刚.
        long mm = diff / 1000;
        String text = "刚刚";
        if (mm > 365L * 24 * 60 * 60) {
            text = ((int) (mm / (365L * 24 * 60 * 60))) + "年前";
        } else if (mm > 30L * 24 * 60 * 60) {
            text = ((int) (mm / (30L * 24 * 60 * 60))) + "月前";
        } else if (mm > 24L * 60 * 60) {
            text = ((int) (mm / (24L * 60 * 60))) + "天前";
        } else if (mm > 60L * 60) {
            text = ((int) (mm / (60L * 60))) + "小时前";
        } else if (mm > 60L) {
            text = ((int) (mm / 60L)) + "分钟前";
        } else if (mm > 1) {
            text = "刚刚";
        } else {
            text = "刚刚";
        }

        return text;
    }

    public static long dateToTimeStamp(int year, int month, int day) {
        // Here month is 1-based, unlike Calendar.MONTH. SimpleDateFormat is lenient by default, so
        // out-of-range parts roll over instead of failing; a parse failure is logged and returns
        // 0, the same value as the epoch.
        String dateSrt = year + "-" + month + "-" + day;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        long time = 0;
        try {
            time = sdf.parse(dateSrt).getTime();
        }catch (Exception e) {
            MLog.e(TAG, "dateToTimeStamp parse error:" + e.getMessage());
        }

        return time;
    }

    public static Calendar getCalendarYearsAgo(int years, long ageRequirementTs) {
        Calendar calTo = Calendar.getInstance();
        calTo.setTimeInMillis(ageRequirementTs);

        // Moves the base time back by whole years in the default time zone and keeps the month,
        // day and time of day.
        calTo.set(Calendar.YEAR, calTo.get(Calendar.YEAR) - years);
        return calTo;
    }
}
