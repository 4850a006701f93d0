/*
 * Formats and classifies timestamps for chat screens, using the device's default time zone and
 * locale. The display methods pick a shorter or longer format depending on whether the time falls
 * today, earlier this year, or before that, using Calendar checks from this same class. Times are
 * epoch milliseconds everywhere except getFullDateTimeString, which takes seconds. The shared
 * formatters are kept per thread because SimpleDateFormat is not thread-safe; the other methods
 * build a new formatter on each call.
 */
package com.tencent.melonteam.ui.chatui.utils;

import com.tencent.melonteam.ui.chatui.R;
import com.tencent.melonteam.util.app.Global;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    private static final String TAG = "DateUtils";
    private static final DateFormat sMonthDateTimeFormat = new SimpleDateFormat("MM月/dd");
    private static final DateFormat sYearDateTimeFormat = new SimpleDateFormat("yyyy");
    private static final DateFormat sHourMinuteTimeFormat = new SimpleDateFormat("HH:mm");
    private static final DateFormat sMonthWithDayFormat = new SimpleDateFormat("MM月dd日");
    private static final DateFormat sFullTimeFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * One formatter per thread, created on that thread's first get(), so concurrent callers never
     * share a SimpleDateFormat instance.
     */
    private static final ThreadLocal<DateFormat> sDateFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        }
    };

    private static final ThreadLocal<DateFormat> sDateTimeFormat = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
    };

    /**
     * 获取会话时间格式
     */
    public static String getChatTimeStr(long timeStamp) {
        // Zero means no time and yields an empty string; negative values are formatted like any
        // other instant.
        if (timeStamp == 0) {
            return "";
        }
        Date tempDate = null;
        String result;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        tempDate = calendar.getTime();
        // Midnight at the start of today, local time; the message instant is compared against it
        // to choose the format.
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        // before() is strict, so a message stamped exactly at midnight falls to the older
        // branches; today's messages show only hour and minute, such as 09:05.
        if (todayStart.before(calendar)) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            result = format.format(tempDate);
        } else {
            // Steps back one day, then to January 1 of that day's year, so the boundary becomes
            // the start of the year that contains yesterday.
            todayStart.add(Calendar.DAY_OF_MONTH, -1);
            todayStart.set(Calendar.DAY_OF_MONTH, 1);
            todayStart.set(Calendar.MONTH, 0);
            if (todayStart.before(calendar)) {
                // Messages after that boundary show month and day without leading zeros, then the
                // time, with the unit characters read from string resources.
                SimpleDateFormat format = new SimpleDateFormat("M" + Global.getContext().getResources().getString(R.string.time_month) + "d" + Global.getContext().getResources().getString(R.string.time_day) + " HH:mm");
                result = format.format(tempDate);
            } else {
                // Older messages add a four-digit year and zero-padded month and day before the
                // time.
                SimpleDateFormat format = new SimpleDateFormat("yyyy" + Global.getContext().getResources().getString(R.string.time_year) + "MM" + Global.getContext().getResources().getString(R.string.time_month) + "dd" + Global.getContext().getResources().getString(R.string.time_day) + " HH:mm");
                result = format.format(tempDate);
            }
        }

        return result;
    }

    /**
     * Today gives HH:mm, the current year gives MM月dd日, anything earlier or later in another year
     * the full year-month-day form.
     */
    public static String getConversationDateString(long timeMs) {
        String hmString = getHourMinuteString(timeMs);
        boolean isCurrentYear = isCurrentYear(timeMs);

        if (isInToday(timeMs)) {
            return hmString;
        }
        if (isCurrentYear) {
            return new SimpleDateFormat("MM月dd日").format(timeMs);
        }
        return new SimpleDateFormat("yyyy年MM月dd日").format(timeMs);
    }


    public static String getDateString() {
        long now = System.currentTimeMillis();
        // Today's date as eight digits, year then month then day, from this thread's formatter.
        return sDateFormat.get().format(now);
    }

    public static String getFullDateTimeString(long timeStamp) {
        // Unlike the other methods this takes seconds and converts them to milliseconds first; 90
        // seconds becomes 90000 ms before formatting as yyyy-MM-dd HH:mm:ss.
        return sDateTimeFormat.get().format(TimeUnit.SECONDS.toMillis(timeStamp));
    }

    /**
     * 获取日期，如2017
     */
    public static String getYearDateString(long timeStamp) {
        return new SimpleDateFormat("yyyy").format(timeStamp);
    }

    /**
     * 获取时间字符串，如15:23
     */
    public static String getHourMinuteString(long timeStamp) {
        return new SimpleDateFormat("HH:mm").format(timeStamp);
    }

    public static long getCurrentYearTimeStamp() {

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Month index 0 is January, so this moves to 00:00:00 on January 1 of the current year;
        // the millisecond field keeps the value it had.
        c.set(year, 0, 1, 0, 0, 0);
        return c.getTimeInMillis();
    }

    public static final long getTodayTime0() {

        Calendar mtodaycalendar = Calendar.getInstance();
        long curtimes = mtodaycalendar.getTimeInMillis();
        // Milliseconds elapsed since local midnight; each term fits in an int because 23 hours is
        // 82,800,000 ms. Subtracting it from now gives the start of today.
        long interval = mtodaycalendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000 + mtodaycalendar.get(Calendar.MINUTE) * 60 * 1000 + mtodaycalendar.get(Calendar.SECOND) * 1000 + mtodaycalendar.get(Calendar.MILLISECOND);
        return curtimes - interval;

    }

    public static boolean isCurrentYear(long timeStamp) {

        Calendar nowCal = Calendar.getInstance();
        // One calendar is reused: it first reads the timestamp's year, then is moved to now, and
        // the two years are compared.
        nowCal.setTimeInMillis(timeStamp);
        int year = nowCal.get(Calendar.YEAR);

        nowCal.setTimeInMillis(System.currentTimeMillis());
        return (nowCal.get(Calendar.YEAR) == year);
    }

    public static boolean isInToday(long timeStamp) {

        GregorianCalendar today = new GregorianCalendar();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        // Only times strictly after local midnight and less than 86,400,000 ms past it count, so
        // exactly midnight returns false.
        long during = timeStamp - today.getTime().getTime();
        if (during > 0 && during < 24 * 3600 * 1000) {
            return true;
        }
        return false;
    }

    public static boolean isYesterday(long timeStamp) {
        long cur = System.currentTimeMillis();
        // Whole elapsed days, not calendar days: anything from 24 to just under 48 hours ago gives
        // 1, so at 01:00 a time 30 hours earlier returns true.
        int interval = (int) ((cur - timeStamp) / (24 * 3600 * 1000));
        return interval == 1;
    }

    public static boolean isSameYear(long timeStamp1, long timeStamp2) {
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(timeStamp1);
        int year = nowCal.get(Calendar.YEAR);
        nowCal.setTimeInMillis(timeStamp2);
        return (nowCal.get(Calendar.YEAR) == year);
    }
}
