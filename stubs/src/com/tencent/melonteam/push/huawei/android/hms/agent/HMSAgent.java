// Stand-in for Huawei's HMS agent glue (HMSAgent), which is not served: getToken makes a token for
// this install and hands it, on the main thread, to each receiver of the app's manifest that
// extends the HMS PushReceiver.
package com.tencent.melonteam.push.huawei.android.hms.agent;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.melonteam.push.huawei.android.hms.agent.common.HMSAgentLog;
import com.tencent.melonteam.push.huawei.android.hms.agent.push.handler.GetTokenHandler;

import java.util.UUID;

public class HMSAgent {
    private static Application sApp;
    private static String sToken;

    public static boolean init(Application app) {
        sApp = app;
        return true;
    }

    public static void destroy() {
        sApp = null;
    }

    public static class Push {
        public static void getToken(final GetTokenHandler handler) {
            final Application app = sApp;
            if (app == null) {
                handler.onResult(-1);
                return;
            }
            if (sToken == null) {
                // Unlike the real agent, which gets the token from the HMS service, this stub
                // makes one from a random UUID and reuses it until the process ends.
                sToken = "hw-" + UUID.randomUUID().toString().replace("-", "");
            }
            handler.onResult(0);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliverToken(app, sToken);
                }
            });
        }
    }

    private static void deliverToken(Context context, String token) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            for (ActivityInfo receiver : info.receivers == null ? new ActivityInfo[0] : info.receivers) {
                Class<?> type = Class.forName(receiver.name);
                if (PushReceiver.class.isAssignableFrom(type)) {
                    // Receivers are created and called directly here, not sent a broadcast.
                    Intent intent = new Intent(PushReceiver.ACTION_TOKEN).putExtra(PushReceiver.EXTRA_TOKEN, token)
                            .putExtra("belongId", "1");
                    ((BroadcastReceiver) type.newInstance()).onReceive(context, intent);
                }
            }
        } catch (Exception e) {
            HMSAgentLog.e("deliver token failed: " + e);
        }
    }
}
