/* Stand-in for the WNS SDK's tracer: writes a trace line to the Android log (levels 1 V, 2 D, 4 I, 8 W, 16 E). */
package com.tencent.wns.debug;

import android.util.Log;

public class WnsTracer {
    public static void autoTrace(int level, String tag, String message, Throwable t) {
        int priority = level >= 16 ? Log.ERROR : level >= 8 ? Log.WARN : level >= 4 ? Log.INFO
                : level >= 2 ? Log.DEBUG : Log.VERBOSE;
        Log.println(priority, tag, t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }
}
