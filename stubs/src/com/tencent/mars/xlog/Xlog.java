// Stand-in for the Mars xlog appender (com.tencent.mars.xlog.Xlog), which is not served: only the
// members the project calls. It writes each log line as plain text to <logDir>/<prefix>_yyyyMMdd.xlog
// (no compression or encryption; the public key is ignored).
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E", "F"};

    private static int sLevel;
    private static int sMode = AppednerModeAsync;
    private static boolean sConsoleOpen;
    private static String sLogDir;
    private static String sPrefix;
    private static String sFileDay;
    private static Writer sWriter;

    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String nameprefix, String pubkey) {
        sLevel = level;
        sMode = mode;
        sLogDir = logDir;
        sPrefix = nameprefix;
        new File(logDir).mkdirs();
        // The cache directory is only created and never written, unlike Mars, which keeps its
        // memory-mapped buffer there before lines reach the log file.
        new File(cacheDir).mkdirs();
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        sConsoleOpen = isOpen;
    }

    public static synchronized void setAppenderMode(int mode) {
        sMode = mode;
        flush();
    }

    public static synchronized void logWrite2(int level, String tag, String filename, String funcname, int line,
                                              int pid, long tid, long maintid, String log) {
        if (level < sLevel) {
            return;
        }
        if (sConsoleOpen) {
            android.util.Log.println(android.util.Log.VERBOSE + Math.min(level, 5), tag, log);
        }
        if (sLogDir == null) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        try {
            if (sWriter == null || !day.equals(sFileDay)) {
                close();
                sWriter = new FileWriter(new File(sLogDir, sPrefix + "_" + day + ".xlog"), true);
                sFileDay = day;
            }
            sWriter.write("[" + LEVEL_NAMES[Math.max(0, Math.min(level, 5))] + "]["
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + "][" + pid + ", " + tid
                    + (tid == maintid ? "*" : "") + "][" + tag + "] " + log + "\n");
            if (sMode == AppednerModeSync) {
                sWriter.flush();
            }
        } catch (IOException e) {
            android.util.Log.e("Xlog", "write failed: " + e);
        }
    }

    static synchronized int getLevel() {
        return sLevel;
    }

    static synchronized void setLevel(int level) {
        sLevel = level;
    }

    static synchronized void flush() {
        if (sWriter != null) {
            try {
                sWriter.flush();
            } catch (IOException ignored) {
            }
        }
    }

    static synchronized void close() {
        if (sWriter != null) {
            try {
                sWriter.close();
            } catch (IOException ignored) {
            }
            sWriter = null;
        }
    }
}
