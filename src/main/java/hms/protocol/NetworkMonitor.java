/*
 * Tracks whether the device is on a connected wifi network. init registers a connectivity
 * broadcast receiver and reads the state once on the caller's thread. After that, each broadcast
 * posts a fresh read to the shared ReporterLooper thread. The result is a static flag read by
 * isWifiConnected. release unregisters the receiver so init can register again. readStream is a
 * separate helper that reads a stream as text.
 */
package hms.protocol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * 网络监听器 用来检测网络切换，判断wifi环境<br>
 */
public class NetworkMonitor {

    private static Context context;
    private static boolean initialized;
    private static boolean wifiConnected;

    private static Handler handler;

    private static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    private static BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // Broadcasts that arrive before init has set the handler and context are ignored.
            if (handler == null || NetworkMonitor.context == null) {
                return;
            }
            handler.post(new Runnable() {
                public void run() {
                    try {
                        // The state is read again rather than taken from the broadcast intent.
                        // Exceptions are swallowed so one bad read does not stop later updates.
                        updateNetworkState(NetworkMonitor.context);
                    } catch (Exception e) {
                    }
                }
            });
        }
    };

    /**
     * 注册网络状态广播并读取当前网络状态
     */
    public static void init(Context context) {
        // The flag is checked again inside the lock, so two threads calling init register the
        // receiver once.
        if (initialized) {
            return;
        }
        synchronized (NetworkMonitor.class) {
            if (initialized) {
                return;
            }
            initialized = true;
            NetworkMonitor.context = context;
            handler = new Handler(ReporterLooper.getLooper());

            IntentFilter filter = new IntentFilter(CONNECTIVITY_ACTION);
            try {
                NetworkMonitor.context.registerReceiver(receiver, filter);
            } catch (SecurityException e) {
                // The flag is reset so a later init can try again after registration is refused.
                initialized = false;
                return;
            }
            updateNetworkState(NetworkMonitor.context);
        }
    }

    public static boolean isWifiConnected() {
        return wifiConnected;
    }

    /**
     * 注销网络状态的广播接收器
     */
    public static void release() {
        // There is nothing to unregister unless init succeeded. An IllegalArgumentException from
        // unregistering is ignored and leaves initialized set.
        if (context == null || initialized == false) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
            initialized = false;
        } catch (IllegalArgumentException ignored) {
        }
    }

    private static void updateNetworkState(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the wifi flag is cleared.
        if (networkInfo == null) {
            wifiConnected = false;
            return;
        }
        String typeName = networkInfo.getTypeName().toLowerCase(Locale.US);
        // MMS network changes are ignored and leave the flag as it was.
        if (typeName.contains("mobile_mms")) {
            return;
        }
        // A connected wifi network sets the flag. Any other connected network clears it.
        if (networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
            if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                if (!wifiConnected) {
                    wifiConnected = true;
                }
            } else {
                wifiConnected = false;
            }
        } else if (networkInfo.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED
                || networkInfo.getDetailedState() == NetworkInfo.DetailedState.FAILED
                || networkInfo.getDetailedState() == NetworkInfo.DetailedState.IDLE
                || networkInfo.getDetailedState() == NetworkInfo.DetailedState.SUSPENDED) {

            // A non-wifi network going down does not clear the flag; only a wifi one does.
            if (ConnectivityManager.TYPE_WIFI == networkInfo.getType()) {
                wifiConnected = false;
            }
        }
    }

    /**
     * Reads line by line and ends every line with a newline, so lines a and b give "a\nb\n". On an
     * exception or out-of-memory error, the text read so far is returned.
     */
    public static String readStream(InputStream is) {
        BufferedReader reader = null;
        StringBuilder content = null;
        try {
            content = new StringBuilder(256);
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while (null != (line = reader.readLine())) {
                content.append(line).append("\n");
            }
        } catch (Exception e) {
        } catch (OutOfMemoryError e) {
        } finally {
            try {
                if (reader != null) {
                    // Closing the reader also closes the caller's stream.
                    reader.close();
                }
            } catch (IOException e) {
            }
        }
        if (content != null) {
            return content.toString();
        }
        return "";
    }

}
