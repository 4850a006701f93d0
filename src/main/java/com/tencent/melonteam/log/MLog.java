/*
 * Static logging facade for an Android app. `init` builds an `XLogConfig` from the app's storage
 * directories and starts an `XLogService`; after that, the v/d/i/w/e calls and their
 * `String.format` variants write through that service. Before a successful init, or after `close`,
 * they fall back to `android.util.Log`. The shared state is the static `logService`/`isInit` pair,
 * changed only under `lock` in `init` and `close` and read by the other methods. Helpers mask
 * sensitive strings and collect a day range's log files by matching day strings against file
 * paths.
 */
package com.tencent.melonteam.log;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.tencent.mars.xlog.Xlog;
import com.tencent.melonteam.log.logservice.ILogConfig;
import com.tencent.melonteam.log.logservice.ILogService;
import com.tencent.melonteam.log.logservice.XLogConfig;
import com.tencent.melonteam.log.logservice.XLogService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MLog {
    public static String TAG = "MLog";

    /**
     * Levels go to the service unchanged as its level numbers. `LEVEL_ALL` shares 0 with
     * `LEVEL_VERBOSE`, and `LEVEL_NONE` is what `getFileLogMinLevel` reports when nothing is
     * initialized.
     */
    public static final int LEVEL_ALL = 0;
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    public static final int MODE_DEBUG = 1;
    public static final int MODE_RELEASE = 2;

    public static final int WNS_SERVICE_EVENT_LOG_UPLOAD = 10086;

    /**
     * Assigned on every init attempt, even one that fails; `isInit` alone decides whether writes
     * use it.
     */
    private static ILogService logService;

    private static boolean isInit = false;
    private static final Object lock = new Object();

    /**
     * @param mode 1 MODE_DEBUG 2 MODE_RELEASE
     */
    public static boolean init(int mode, String namePrefix, Context context) {
        // Level -1 asks `createXLogConfig` for the mode's default level.
        return init(mode, -1, namePrefix, context);
    }

    /**
     * @param mode 1 MODE_DEBUG 2 MODE_RELEASE
     */
    public static boolean init(int mode, int level, String namePrefix, Context context) {
        // Only the first successful init takes effect: later calls return false and leave the
        // running service alone. A failed init leaves `isInit` false, so it can be retried. If the
        // external files dir is missing, the config is null and `XLogService.logInit` returns
        // false.
        synchronized (lock) {
            if (!isInit) {
                ILogConfig config = createXLogConfig(mode, level, namePrefix, context);
                logService = new XLogService();
                isInit = logService.logInit(config);
                return isInit;
            } else {
                return false;
            }
        }
    }

    /**
     * Absolute path of the log directory from the last config built; it is set even if init then
     * fails.
     */
    private static String logDir;
    private static ILogConfig createXLogConfig(int mode, int level, String namePrefix, Context context) {
        // Log files go under `logfiles` in the app's external files dir, and the xlog cache under
        // `logfiles/cache` in its internal files dir.
        File sdcardDir = context.getExternalFilesDir("");
        if (sdcardDir == null) {
            return null;
        }
        logDir = sdcardDir.getAbsolutePath() + "/logfiles";

        String cacheDir = context.getFilesDir() + "/logfiles/cache";

        // Any mode other than 1 counts as release: async appender, default level INFO, console
        // off, which makes `XLogService` open the appender with the public key. Mode 1 uses a sync
        // appender, default VERBOSE, console on.
        if (mode != 1)
            return new XLogConfig(level == -1? LEVEL_INFO : level, Xlog.AppednerModeAsync, cacheDir, logDir, namePrefix, false);
        else
            return new XLogConfig(level == -1? LEVEL_VERBOSE : level, Xlog.AppednerModeSync, cacheDir, logDir, namePrefix, true);
    }

    public static void close() {
        // Resetting `isInit` lets a later init build a new service; writes in between go to
        // `android.util.Log`.
        synchronized (lock) {
            if (isInit) {
                logService.logClose();
                isInit = false;
            }
        }
    }

    public static void setFileLogMinLevel(int level) {
        if (isInit && logService != null) {
            logService.setFileLogMinLevel(level);
        }
    }

    /**
     * Reports `LEVEL_NONE` when no service is running.
     */
    public int getFileLogMinLevel() {
        if (isInit && logService != null) {
            return logService.getFileLogMinLevel();
        }
        return LEVEL_NONE;
    }

    /**
     * True switches xlog to synchronous file writes and false to async; returns false if nothing
     * is initialized.
     */
    public static boolean setSyncWriteFileOpen(boolean open) {
        if (isInit && logService != null) {
            logService.setWriteFileMode(open);
            return true;
        }
        return false;
    }

    public static boolean flush(boolean sync) {
        if (isInit && logService != null) {
            logService.flush(sync);
            return true;
        }
        return false;
    }


    /**
     * Paths in the log dir containing `prefix`, or an empty list before init.
     */
    public ArrayList<String> getLogFilePath(String prefix) {
        if (isInit && logService != null) {
            ArrayList<String> paths = logService.getLogFilePath(prefix);
            return paths;
        }
        return new ArrayList<>();
    }

    public void clearLogFile() {
        if (isInit && logService != null) {
            logService.clearLogFile();
        }
    }

    public static void v(String tag, String format, Object... args) {
        // A null format drops the message silently. `String.format` runs before the service check,
        // so a bad format throws whether or not init has run.
        if (format == null) {
            return;
        }
        String msg = String.format(format, args);
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_VERBOSE, tag, msg);
        } else {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String format, Object... args) {
        if (format == null) {
            return;
        }
        String msg = String.format(format, args);
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_DEBUG, tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }


    public static void i(String tag, String format, Object... args) {
        if (format == null) {
            return;
        }
        String msg = String.format(format, args);
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_INFO, tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }


    public static void w(String tag, String format, Object... args) {
        if (format == null) {
            return;
        }
        String msg = String.format(format, args);
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_WARNING, tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String format, Object... args) {
        if (format == null) {
            return;
        }
        String msg = String.format(format, args);
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_ERROR, tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }


    /**
     * Fatal level exists only in the service; the fallback logs at error level. Reached through
     * `printFatalStackTrace`.
     */
    private static void f(String tag, String format, Object... args) {
        if (format == null) {
            return;
        }
        String msg = String.format(format, args);
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_FATAL, tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }


    public static void v(String tag, String msg) {
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_VERBOSE, tag, msg);
        } else {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_DEBUG, tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }


    public static void i(String tag, String msg) {
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_INFO, tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }


    public static void w(String tag, String msg) {
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_WARNING, tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_ERROR, tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }


    private static void f(String tag, String msg) {
        if (isInit && logService != null) {
            logService.logWrite(LEVEL_FATAL, tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }


    public static void printErrStackTrace(String tag, String msg, Throwable tr) {
        // The stack trace follows the message after two spaces, so both land in one entry.
        e(tag, msg + "  " + Log.getStackTraceString(tr));
    }

    public static void printFatalStackTrace(String tag, String msg, Throwable tr) {
        f(tag, msg + "  " + Log.getStackTraceString(tr));
    }

    /**
     * Masks the middle of the string; at least 10 characters or half the length are hidden.
     */
    public static String security(@Nullable String src) {
        return security(src, 10);
    }


    @Nullable
    public static String security(@Nullable String src, int maxReplaceCount) {
        // With the default count 10, a 20-char string gives maxReplace 10, start 5, end 15, so
        // chars 5 to 14 are masked. A 30-char string gives maxReplace 15, start 7, end 22. Strings
        // of 10 chars or fewer are masked whole.
        if (src == null)
            return null;
        int length = src.length();
        if (length <= maxReplaceCount) {
            return generateRepeatCharArray('*', length);
        }
        int maxReplace = Math.max(length / 2, maxReplaceCount);
        int start = (length - maxReplace) / 2;
        int end = start + maxReplace;
        return (src.substring(0, start) + generateRepeatCharArray('*', maxReplace) + src.substring(end, length));
    }


    /**
     * Up to 4 it returns that many asterisks; above that, four asterisks, the length in
     * parentheses and four more, so 10 becomes ****(10)****.
     */
    public static String generateRepeatCharArray(char value, int length) {
        switch (length) {
            case 0:
                return "";
            case 1:
                return "*";
            case 2:
                return "**";
            case 3:
                return "***";
            case 4:
                return "****";
            default:
                return "****" + "(" + length + ")" + "****";
        }
    }

    /**
     * Timestamps are Unix seconds. Each day from the start day through the end day is formatted as
     * yyyyMMdd and matched against log file paths, and the results are concatenated. Returns an
     * empty list before init; on an exception it logs it and returns what was gathered.
     */
    public static ArrayList<String> getFileList(int timestampStart, int timestampEnd) {
        ArrayList<String> prefixs = new ArrayList<>();
        if (isInit && logService != null) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

                Date date = new Date(timestampStart * 1000L);
                Calendar ca = Calendar.getInstance();
                ca.setTime(date);
                ca.set(Calendar.HOUR_OF_DAY, 0);
                ca.set(Calendar.MINUTE, 0);
                ca.set(Calendar.SECOND, 0);
                ca.set(Calendar.MILLISECOND, 0);
                // The loop starts at midnight of the start day so the end day is still visited. With
                // start at 10:00 on day D and end at 08:00 on D+1, the loop covers D and D+1 and
                // stops at D+2 00:00.
                Date end = new Date(timestampEnd * 1000L);
                while (!ca.getTime().after(end)) {
                    String dataStr = format.format(ca.getTime());
                    ArrayList<String> paths = logService.getLogFilePath(dataStr);
                    prefixs.addAll(paths);
                    ca.add(Calendar.DATE, 1);
                }
            } catch (Exception e) {
                e(TAG, e.toString());
            }
        }
        return prefixs;
    }


}
