// Stand-in for the OPPO push SDK (com.coloros.mcssdk), which is not served: push is supported on
// OPPO devices; register makes a registration id for this install and answers it, on the main
// thread, through the callback.
package com.coloros.mcssdk;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.UUID;

import hms.protocol.OppoPushCallback;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String mRegId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        return Build.MANUFACTURER.toLowerCase(Locale.US).contains("oppo");
    }

    public void register(Context context, String appKey, String appSecret, final OppoPushCallback callback) {
        if (mRegId == null) {
            mRegId = "oppo-" + UUID.randomUUID().toString().replace("-", "");
        }
        final String regId = mRegId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRegister(0, regId);
            }
        });
    }
}
