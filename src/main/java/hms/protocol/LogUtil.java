package hms.protocol;

import android.util.Log;

/**
 * The IM layer's log: each line with its tag at its priority (the level argument is the caller's
 * detail level and is not filtered on).
 */
public class LogUtil {
    public static void debug(String tag, int level, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, int level, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, int level, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, int level, String msg) {
        Log.e(tag, msg);
    }

    public static String getStackTrace(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
