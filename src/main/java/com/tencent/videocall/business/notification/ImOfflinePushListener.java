package com.tencent.videocall.business.notification;

import android.content.Intent;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.IOfflinePushListener;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

import hms.protocol.ProfileSource;
import hms.protocol.PushPayload;

/**
 * A new message that the messaging core's server pushes as a notification (title, content, and
 * the conversation's sid as busibuff): ImNotifier shows it, opening the conversation.
 */
public class ImOfflinePushListener implements IOfflinePushListener {
    private static final String TAG = "ImOfflinePushListener";

    @Override
    public void onOfflinePushReceived(PushPayload payload) {
        String title = (String) payload.get("title", "");
        String text = (String) payload.get("content", "");
        MLog.d(TAG, "show notification title=" + title + ", content=" + text);
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
            Intent intent = new ActivityIntentBuilder(ProfileSource.PUSH).withTab(MainTabs.MainTab.TAB_FRIEND).build()
                    .putExtra("action", "openAIO")
                    .putExtra("aioSid", payload.get("busibuff", "").toString());
            ImNotifier.getInstance().notifyMessage(title, text, intent);
        }
    }
}
