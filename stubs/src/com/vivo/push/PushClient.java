// Stand-in for the vivo push SDK (com.vivo.push), which is not served: turning push on makes a
// registration id for this install, answers success and hands the id, on the main thread, to each
// receiver of the app's manifest that extends OpenClientPushMessageReceiver; checkManifest fails
// when there is none.
package com.vivo.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushClient {
    private static PushClient sInstance;

    private final Context mContext;
    private String mRegId;

    private PushClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new PushClient(context);
        }
        return sInstance;
    }

    /**
     * initialize does nothing in this stub, while the vivo SDK sets up its push client here before
     * push can be turned on.
     */
    public void initialize() {
    }

    public void checkManifest() throws VivoPushException {
        if (receivers().isEmpty()) {
            throw new VivoPushException("no OpenClientPushMessageReceiver in the manifest");
        }
    }

    public void turnOnPush(final IPushActionListener listener) {
        if (mRegId == null) {
            mRegId = "vivo-" + UUID.randomUUID().toString().replace("-", "");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStateChanged(0);
                for (Class<?> type : receivers()) {
                    try {
                        ((BroadcastReceiver) type.newInstance()).onReceive(mContext,
                                new Intent(OpenClientPushMessageReceiver.ACTION_REG_ID)
                                        .putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, mRegId));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        });
    }

    public String getRegId() {
        return mRegId;
    }

    private List<Class<?>> receivers() {
        List<Class<?>> result = new ArrayList<>();
        try {
            ActivityInfo[] infos = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            for (ActivityInfo info : infos == null ? new ActivityInfo[0] : infos) {
                Class<?> type = Class.forName(info.name);
                if (OpenClientPushMessageReceiver.class.isAssignableFrom(type)) {
                    result.add(type);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            return result;
        }
        return result;
    }
}
