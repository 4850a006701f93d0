/*
 * Holds the process-wide values the SDK reads statically: the application context, the package
 * name and the log directory. init checks its arguments, stores them and then fills EventInfo, so
 * it must run before getAppContext or getLogDir can return real values.
 */
package hms.protocol;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class EventConfig {

    public static final String BACKGROUND_TAG = "_background_";

    private static String packageName = "unknown";
    private static Context appContext;
    /**
     * The default base under external storage is replaced only when InitParams supplies a non-null
     * directory.
     */
    private static String logBaseDir= Environment.getExternalStorageDirectory() + File.separator + EventConnector.TAG;

    private static final String CONFIG_DIR_NAME = "EventConConfig";

    private EventConfig() {
    }

    public static void init(Context context, InitParams initParams) {
        if (context == null || initParams == null || initParams.getAppId() == null) {
            throw new RuntimeException("EventCon init初始化参数错误！");
        }
        appContext = context;
        packageName = context.getPackageName();
        if (initParams.getLogBaseDir() != null) {
            logBaseDir = initParams.getLogBaseDir();
        }
        // This call comes after appContext is set because EventInfo.init reads the context back
        // through getAppContext.
        EventInfo.getInstance().init(initParams.getAppId(), initParams.getUserId(),
                initParams.getVersion(), initParams.getBuildId());
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getPackageName() {
        return packageName;
    }

    /**
     * Example: base "/x" and package "p" give "/x/p" with the platform separator.
     */
    public static String getLogDir() {
        return logBaseDir + File.separator + packageName;
    }
}
