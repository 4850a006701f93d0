/*
 * Handles VIVO push SDK callbacks: a new registration id is stored as the PushModule token and
 * uploaded with state 1, while notification clicks are only logged. The module is found through
 * RAF.getModule instead of PushModule.getInstance, so this path does not require
 * registerForRemoteNotifications to have run.
 */
package com.tencent.melonteam.push;

import android.content.Context;

import com.tencent.melonteam.idl.push.IRASetStateCallBack;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VIVOPushMessageReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        MLog.d("PushService", "vivo click" + msg);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        // The cast assumes the registered IRARemotePushModule is a PushModule, and any other
        // implementation throws a ClassCastException.
        PushModule pushModule = (PushModule)RAF.getModule("IRARemotePushModule");
        if (pushModule != null) {
            pushModule.setPushToken(regId);
            pushModule.setPushState(1, new IRASetStateCallBack() {
                @Override
                public void onResult(int rst, boolean result) {
                    MLog.d("PushMessageReceiver", "onResult:" + rst + ", re:" + result);
                }
            });
        }
    }
}
