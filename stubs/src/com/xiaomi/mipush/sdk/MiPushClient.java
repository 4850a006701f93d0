// Stand-in for the Xiaomi push SDK (com.xiaomi), which is not served: registration is logged; the
// app declares no Xiaomi message receiver, so no token is handed on.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        String message = "registerPush app " + appId;
        if (Logger.sLogger != null) {
            Logger.sLogger.log(message);
        } else {
            Log.i("MiPush", message);
        }
    }
}
