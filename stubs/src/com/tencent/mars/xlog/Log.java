// Stand-in for the Mars log facade (com.tencent.mars.xlog.Log), which is not served: only the
// members the project calls, handed on to the Xlog stand-in that setLogImp installs.
package com.tencent.mars.xlog;

public class Log {
    private static Xlog logImp;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void setLevel(int level, boolean jni) {
        Xlog.setLevel(level);
    }

    public static int getLogLevel() {
        return Xlog.getLevel();
    }

    public static void appenderFlush(boolean isSync) {
        if (logImp != null) {
            Xlog.flush();
        }
    }

    public static void appenderClose() {
        if (logImp != null) {
            Xlog.close();
        }
    }
}
