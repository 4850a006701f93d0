/*
 * Handles an incoming friend-request push. It posts a FriendRequestEvent whenever busibuff is
 * present. When both title and content are non-empty, it also asks CommonNotifier for a
 * notification that opens the main tab with the friendRequest action.
 */
package com.tencent.videocall.business.notification;

import android.content.Intent;
import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;

import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;
import org.greenrobot.eventbus.EventBus;
import hms.protocol.ProfileSource;
import hms.protocol.PushPayload;

public class FriendRequestPushReceiver implements IRAPackagePushReceiver {
    private static final String TAG = "FriendRequestPushReceiver";
    @Override
    public void onPushReceived(long pushId, byte[] data) {
        PushPayload payload = new PushPayload();
        payload.setEncodeName("utf-8");
        payload.decode(data);
        String title = (String) payload.get("title", "");
        String text = (String) payload.get("content", "");
        String busiBuff = payload.get("busibuff", "").toString();
        // The event is posted whether or not the app is in the foreground; only the notification
        // is dropped by CommonNotifier in the foreground.
        if (!TextUtils.isEmpty(busiBuff)) {
            EventBus.getDefault().post(new FriendRequestEvent(busiBuff));
        }
        MLog.d(TAG, "show notification title=" + title + ", content=" + text);
        // Content defaults to an empty string here, so a push without content produces no
        // notification.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
            Intent intent = new ActivityIntentBuilder(ProfileSource.FRIEND_REQUEST).setTab(MainTabs.MainTab.TAB_MAIN).build();
            intent.putExtra("action", "friendRequest");
            CommonNotifier.getInstance().notifyCommon(title, text, intent);
        }
    }

    /**
     * Carries busibuff to EventBus subscribers of friend-request changes.
     */
    public static class FriendRequestEvent {
        public String busiBuff;
        public FriendRequestEvent(String busiBuff) {
            this.busiBuff = busiBuff;
        }
    }
}
