/*
 * Gates trace output behind a static flag. init sets the flag only in the main or remote process,
 * first logging through WnsClientLog or WnsLog respectively. trace forwards to WnsTracer.autoTrace
 * only while the flag is set.
 */
package hms.protocol;

import android.content.Context;

import com.tencent.wns.client.WnsClientLog;
import com.tencent.wns.debug.WnsLog;
import com.tencent.wns.debug.WnsTracer;

public class SafeModeLogger {
    private static final String TAG = "SafeMode";

    public static boolean enabled = false;

    public static void trace(int tag, String type, String message, Throwable t) {
        // Calls made before init, or in any other process, are silently dropped.
        if (enabled) {
            WnsTracer.autoTrace(tag, type, message, t);
        }
    }

    public static void init(Context context) {
        if(ProcessUtils.isMainProcess(context)) {
            WnsClientLog.v(TAG, "initlog");
            enabled = true;
        } else if (ProcessUtils.isRemoteProcess(context)) {
            WnsLog.v(TAG, "initlog");
            enabled = true;
        }
    }
}
