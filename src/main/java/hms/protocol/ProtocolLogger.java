package hms.protocol;

import com.tencent.melonteam.log.MLog;

/** The protocol layer's log, written once ProtocolInitializer has run. */
public class ProtocolLogger {
    private static final String TAG = "Protocol";
    static volatile boolean enabled;

    public static void log(String message) {
        if (enabled) {
            MLog.i(TAG, message);
        }
    }
}
