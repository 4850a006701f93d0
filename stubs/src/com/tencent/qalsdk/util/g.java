/* Stand-in for the QAL SDK's log (com.tencent.qalsdk.util.g): writes to the Android log. */
package com.tencent.qalsdk.util;

import android.util.Log;

public class g {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, int level, String msg) {
        Log.println(level, tag, msg);
    }

    public static void a(String tag, int level, String msg) {
        Log.println(level, tag, msg);
    }
}
