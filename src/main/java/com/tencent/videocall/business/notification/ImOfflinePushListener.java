/*
 * Shows a system notification for each pushed message that carries both a title and content,
 * reading the conversation sid from the payload's busibuff. Before showing it, the chat service
 * looks up that conversation. One marked do-not-disturb is only logged, while any other found
 * conversation, or a failed lookup, goes on to notifyMessage. The notification's intent targets
 * the friend tab and carries the sid of the chat to open.
 */
package com.tencent.videocall.business.notification;

import android.content.Intent;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.IOfflinePushListener;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

import hms.protocol.ProfileSource;
import hms.protocol.PushPayload;

/**
 * A new message that the messaging core's server pushes as a notification (title, content, and
 * the conversation's sid as busibuff): ImNotifier shows it, opening the conversation, unless the
 * conversation is set to do-not-disturb (its remind type, kept on this device).
 */
public class ImOfflinePushListener implements IOfflinePushListener {
    private static final String TAG = "ImOfflinePushListener";

    @Override
    public void onOfflinePushReceived(PushPayload payload) {
        String title = (String) payload.get("title", "");
        String text = (String) payload.get("content", "");
        String sid = payload.get("busibuff", "").toString();
        MLog.d(TAG, "show notification title=" + title + ", content=" + text);
        // An empty title or empty content drops the push without looking up the conversation.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
            IChatService chat = (IChatService) RAF.getModule("IChatService");
            chat.getIMConversationService().getConversation(sid, new IBaseCallback<IChatConversation>() {
                @Override
                public void onSuccess(IChatConversation conversation) {
                    if (conversation.isDoNotDisturb()) {
                        MLog.d(TAG, "do not disturb, no notification for " + sid);
                    } else {
                        notifyMessage(title, text, sid);
                    }
                }

                @Override
                public void onFailed(int code, String desc) {
                    // A failed lookup still notifies, so a lookup error shows the message rather
                    // than hiding it.
                    notifyMessage(title, text, sid);
                }
            });
        }
    }

    private static void notifyMessage(String title, String text, String sid) {
        // Builds the main screen intent for the push source and friend tab, then adds the action
        // and aioSid extras naming this conversation.
        Intent intent = new ActivityIntentBuilder(ProfileSource.PUSH).withTab(MainTabs.MainTab.TAB_FRIEND).build()
                .putExtra("action", "openAIO")
                .putExtra("aioSid", sid);
        ImNotifier.getInstance().notifyMessage(title, text, intent);
    }
}
