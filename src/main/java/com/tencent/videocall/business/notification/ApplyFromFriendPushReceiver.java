/*
 * Handles the push sent when a friend request has been accepted. In the foreground it shows a
 * toast and posts an AppliedFriendEvent on EventBus; in the background it raises a notification
 * that opens the main tab on that user's profile. Both paths need a non-empty title and content,
 * and both use the busibuff field as the user id.
 */
package com.tencent.videocall.business.notification;

import android.content.Intent;
import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;

import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;
import org.greenrobot.eventbus.EventBus;
import hms.protocol.ProfileSource;
import hms.protocol.ToastUtil;
import hms.protocol.PushPayload;

public class ApplyFromFriendPushReceiver implements IRAPackagePushReceiver {
    private static final String TAG = "ApplyFromFriendPushReceiver";
    @Override
    public void onPushReceived(long pushId, byte[] data) {
        PushPayload payload = new PushPayload();
        payload.setEncodeName("utf-8");
        payload.decode(data);
        String title = (String) payload.get("title", "");
        // Content falls back to a fixed message, so in practice the title alone decides whether
        // anything is shown.
        String text = (String) payload.get("content", "你的好友请求已通过，快来和ta通话吧");
        MLog.d(TAG, "一条好友通过的push title=" + title + ", content=" + text);
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
            if( ((com.tencent.videocall.application.VideoCallAppInterface)Global.getAppInterface()).isForeground()) {
                // 在前台则只弹一条 toast
                ToastUtil.show(Global.getContext(), text);
                // Without busibuff, the foreground path still shows the toast but posts no event.
                String busiBuff = (String)payload.get("busibuff", "");
                if (!TextUtils.isEmpty(busiBuff)) {
                    EventBus.getDefault().post(new AppliedFriendEvent(busiBuff));
                    MLog.d(TAG, "AppliedFriendEvent post");
                }
            } else {
                // 已经通过，开启 profile
                String busiBuff = (String)payload.get("busibuff", "");
                // An empty busibuff shows nothing in the background, since the notification would
                // have no profile to open.
                if (!TextUtils.isEmpty(busiBuff)) {
                    Intent intent = new ActivityIntentBuilder(ProfileSource.PUSH).setTab(MainTabs.MainTab.TAB_MAIN).build();
                    intent.putExtra("action", "showProfileAndList");
                    intent.putExtra("showProfileUid", busiBuff);
                    CommonNotifier.getInstance().notifyCommon(title, text, intent);
                }

            }
        }
    }
    /**
     * Carries busibuff to EventBus subscribers so a screen in the foreground can react to the
     * accepted request.
     */
    public static class AppliedFriendEvent {
        public String busiBuff;
        public AppliedFriendEvent(String busiBuff) {
            this.busiBuff = busiBuff;
        }
    }
}
