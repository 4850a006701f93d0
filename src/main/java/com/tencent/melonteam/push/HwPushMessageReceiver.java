/*
 * Handles callbacks from the Huawei push SDK. A new token goes two ways: to PushDispatcher as a
 * PushTokenInfo tagged with mBussId, and to the PushModule instance, which stores it and uploads
 * it with state 1. When a notification is opened or one of its buttons is clicked, the matching
 * system notification is cancelled and then the base class handles the event. Pass-through
 * messages are only logged. PushModule.getInstance() is null until registerForRemoteNotifications
 * has run, and in that case the token reaches PushDispatcher only.
 */
package com.tencent.melonteam.push;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.melonteam.idl.push.IRASetStateCallBack;
import com.tencent.melonteam.push.huawei.android.hms.agent.common.HMSAgentLog;

import hms.protocol.PushDispatcher;
import hms.protocol.PushTokenInfo;

public class HwPushMessageReceiver extends PushReceiver {
    private final String TAG = "HwPushMessageReceiver";
    /**
     * Business id sent along with every token in PushTokenInfo.
     */
    private long mBussId = 73;

    @Override
    public void onPushState(Context context, boolean pushState) {
        super.onPushState(context, pushState);
        HMSAgentLog.i("onPushState:" + pushState);
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        String belongId = extras.getString("belongId");
        String content = "onToken， 获取token和belongId成功，token = " + token + ",belongId = " + belongId;
        HMSAgentLog.i(TAG + content);

        PushTokenInfo pushToken = new PushTokenInfo(mBussId, token);
        PushDispatcher.getDefault().dispatch(pushToken, null);
        // A null instance skips the local store and upload, but the dispatch above has already
        // happened.
        PushModule pushModule = PushModule.getInstance();
        if (pushModule != null) {
            pushModule.setPushToken(token);
            // State 1 makes setPushState send the token just stored for the active account, where
            // 0 would send null instead.
            pushModule.setPushState(1, new IRASetStateCallBack() {
                @Override
                public void onResult(int rst, boolean result) {
                    HMSAgentLog.i("HwPushMessageReceiver" + "onResult:" + rst + ", re:" + result);
                }
            });
        }
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            // A missing extra reads as 0, and 0 is treated as having no notification to cancel.
            int notifyId = extras.getInt("pushNotifyId", 0);
            if (0 != notifyId) {
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notifyId);
            }
            String content = "onEvent， 收到通知附加消息： " + extras.getString("pushMsg");
            HMSAgentLog.i(TAG + content);
        }
        // Runs for every event type, including the two handled above.
        super.onEvent(context, event, extras);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        String content = "";
        try {
            // Any decoding failure is only printed, and the method returns false whether or not
            // decoding succeeds.
            String rawMsg = new String(msg, "UTF-8");
            content = "onPushMsg， 收到一条Push消息： " + rawMsg;
            HMSAgentLog.i(TAG + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
