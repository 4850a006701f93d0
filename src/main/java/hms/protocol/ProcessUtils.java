/*
 * Works out the name of the process this code runs in on first use and keeps it in one static
 * field for every later call. isMainProcess and isRemoteProcess each compare against that cached
 * name, so all three give answers about the same process.
 */
package hms.protocol;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/** Which of the app's processes this is: the main one bears the package name, the WNS one ends in ":wns". */
public class ProcessUtils {
    /**
     * Null until the first getProcessName call; volatile so a name stored by one thread is seen by
     * the others.
     */
    private static volatile String sProcessName;

    public static String getProcessName(Context context) {
        if (sProcessName == null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        sProcessName = info.processName;
                    }
                }
            }
            // Used when the running-process list cannot be read or holds no entry with this pid,
            // so the method still returns a name.
            if (sProcessName == null) {
                sProcessName = context.getApplicationInfo().processName;
            }
        }
        return sProcessName;
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }

    public static boolean isRemoteProcess(Context context) {
        String name = getProcessName(context);
        return name != null && name.endsWith(":wns");
    }
}
