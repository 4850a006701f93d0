package com.tencent.videocall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimeZone;

import com.tencent.melonteam.util.app.Global;

/**
 * Remembers the main screen's last tab between starts.
 */
public class TabPrefs {

    private static final String PREFS = "main_tab_prefs";
    private static final String KEY_LAST_TAB = "last_tab";
    private static final String KEY_LAST_DAY = "last_main_jump_day";
    /** The camera tab: MainTabs.MainTab.TAB_MAIN. */
    private static final int DEFAULT_TAB = 1;

    private static SharedPreferences prefs() {
        return Global.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getLastTab() {
        return prefs().getInt(KEY_LAST_TAB, DEFAULT_TAB);
    }

    public static void setLastTab(int tab) {
        prefs().edit().putInt(KEY_LAST_TAB, tab).apply();
    }

    /**
     * True at most once a day: the first start of a day opens the camera tab even when the live
     * tab was the last one.
     */
    public static boolean shouldJumpToMain() {
        long now = System.currentTimeMillis();
        long today = (now + TimeZone.getDefault().getOffset(now)) / (24L * 3600 * 1000);
        if (prefs().getLong(KEY_LAST_DAY, -1) == today) {
            return false;
        }
        prefs().edit().putLong(KEY_LAST_DAY, today).apply();
        return true;
    }
}
