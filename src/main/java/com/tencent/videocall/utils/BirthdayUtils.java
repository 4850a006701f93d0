/*
 * Turns a birth timestamp in milliseconds into display text: an age string and a zodiac sign name,
 * both taken from string resources through the global context. The birth date is read in GMT,
 * while the current date in getAgeText uses the device's default time zone. parseLongSafe turns a
 * stored string into such a timestamp without throwing.
 */
package com.tencent.videocall.utils;

import android.text.TextUtils;

import com.tencent.melonteam.util.app.Global;
import com.tencent.videocall.R;

import java.util.Calendar;
import java.util.TimeZone;

public class BirthdayUtils {
    /**
     * Returns 0 for null, empty, non-numeric or out-of-range text, so a result of 0 cannot be told
     * apart from the input "0".
     */
    public static long parseLongSafe(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }

        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getAgeText(long birthTime) {
        Calendar calendarBirth = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendarBirth.setTimeInMillis(birthTime);

        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(System.currentTimeMillis());

        // Starts from the plain year difference and takes one off when this year's birthday has
        // not come yet: a birthday on the 15th of the current month, checked on the 14th, lowers
        // the count by one.
        int age = calendarNow.get(Calendar.YEAR) - calendarBirth.get(Calendar.YEAR);
        int birthMonth = calendarBirth.get(Calendar.MONTH);
        int nowMonth = calendarNow.get(Calendar.MONTH);
        if (nowMonth < birthMonth || (nowMonth == birthMonth && calendarNow.get(Calendar.DAY_OF_MONTH) < calendarBirth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return Global.getContext().getString(R.string.profile_age, age);
    }

    public static String getZodiacText(long birthTime) {
        Calendar calendarBirth = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendarBirth.setTimeInMillis(birthTime);

        // Calendar.MONTH is zero-based, so March gives (2 + 1) * 100 = 300; adding day 5 makes the
        // key 305, and keys compare in calendar order.
        int birthIntMonth = (calendarBirth.get(Calendar.MONTH) + 1) * 100;
        int birthIntDayOfMonth = calendarBirth.get(Calendar.DAY_OF_MONTH);
        int birthDateKey = birthIntMonth + birthIntDayOfMonth;

        int zodiacTextResId = R.string.capricorn;
        // Each bound is the last day of a sign and is inclusive: 305 fails <= 219 and passes <=
        // 320, so it maps to pisces. Keys above 1221 go to capricorn, as do keys up to 120.
        if (birthDateKey <= 120) {
            zodiacTextResId = R.string.capricorn;
        } else if (birthDateKey <= 219) {
            zodiacTextResId = R.string.aquarius;
        } else if (birthDateKey <= 320) {
            zodiacTextResId = R.string.pisces;
        } else if (birthDateKey <= 420) {
            zodiacTextResId = R.string.aries;
        } else if (birthDateKey <= 521) {
            zodiacTextResId = R.string.taurus;
        } else if (birthDateKey <= 621) {
            zodiacTextResId = R.string.gemini;
        } else if (birthDateKey <= 722) {
            zodiacTextResId = R.string.cancer;
        } else if (birthDateKey <= 823) {
            zodiacTextResId = R.string.leo;
        } else if (birthDateKey <= 923) {
            zodiacTextResId = R.string.virgo;
        } else if (birthDateKey <= 1023) {
            zodiacTextResId = R.string.libra;
        } else if (birthDateKey <= 1122) {
            zodiacTextResId = R.string.scorpio;
        } else if (birthDateKey <= 1221) {
            zodiacTextResId = R.string.sagittarius;
        } else {
            zodiacTextResId = R.string.capricorn;
        }

        return Global.getContext().getString(zodiacTextResId);
    }
}
