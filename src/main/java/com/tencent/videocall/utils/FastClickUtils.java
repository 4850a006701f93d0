/*
 * Filters repeated clicks app-wide with one shared timestamp: a call within 400 ms of the last
 * accepted click returns true and leaves the timestamp unchanged.
 */
package com.tencent.videocall.utils;

import com.tencent.melonteam.log.MLog;

public class FastClickUtils {
    private static final String TAG = "FastClickUtil";
    private static long lastClickTime;
    private final static int FAST_CLICK_INTERVAL_MS = 400;

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A gap of zero or less, such as after the clock moves back, counts as a new click.
        if ( 0 < timeD  && timeD < FAST_CLICK_INTERVAL_MS) {
            MLog.d(TAG,"isFastClick");
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
