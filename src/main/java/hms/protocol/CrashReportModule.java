package hms.protocol;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.base.RABox;

/**
 * The "BuglyModule": reports caught exceptions. The crash service itself is not reached; each
 * report is written to the log, where the log upload carries it.
 */
public class CrashReportModule {
    private static final String TAG = "CrashReportModule";

    public void report(RABox<CrashExceptionInfo> box) {
        CrashExceptionInfo info = box.getData();
        MLog.e(TAG, "exception type=" + info.type + " category=" + info.category + "\n" + info.message
                + "\nstack:\n" + info.stack);
    }
}
