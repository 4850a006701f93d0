// Stand-in for the Xiaomi push SDK (com.xiaomi), which is not served: registration is logged, makes
// a registration id for this install and hands it, as the broadcast of a register result, to the
// app's receiver that extends PushMessageReceiver.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    private static String sRegId;

    public static void registerPush(Context context, String appId, String appKey) {
        String message = "registerPush app " + appId;
        if (Logger.sLogger != null) {
            Logger.sLogger.log(message);
        } else {
            Log.i("MiPush", message);
        }
        if (sRegId == null) {
            sRegId = "mi-" + UUID.randomUUID().toString().replace("-", "");
        }
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.KEY_MESSAGE,
                        new MiPushCommandMessage(0, Collections.singletonList(sRegId))));
    }
}
