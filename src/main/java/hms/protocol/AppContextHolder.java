package hms.protocol;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.tencent.melonteam.util.app.Global;

import java.io.File;
import java.util.Map;

/**
 * The context and host callbacks that the network layer (the WNS client) works with. The app
 * fills it before it creates its WNS client.
 */
public class AppContextHolder {
    private static volatile Context sContext;
    private static volatile Host sHost;

    public static void init(Context context, Host host) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sHost = host;
    }

    public static Context get() {
        return sContext;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Context getAppContext() {
        return sContext;
    }

    /** The activity on top when there is one, else the application. */
    public static Context getCurrentContext() {
        Context top = Global.getTopActivity();
        return top != null ? top : sContext;
    }

    public static Host getHost() {
        return sHost;
    }

    public static boolean isDebug() {
        Context context = sContext;
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** What the host app tells the network layer, and how it shows things for it. */
    public interface Host {
        String getVersionName();

        int getVersionCode();

        void showDialog(String title, String message);

        void mailLog(String title, String content);

        File getWnsLogPath();

        Map<String, String> getBusiDeviceinfos();

        int getForegroundNotiIcon();

        void setCrashReportUserID(String uid);

        ZzReport getZZReport();
    }

    /** The host's reporting channel for the network layer's events. */
    public interface ZzReport {
    }
}
