/*
 * Stand-in for the OSK media player SDK's logger: writes to Android's log.
 */
package hms.protocol;

import android.util.Log;

public class Logger {
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
