/*
 * Decodes a friend-online push and broadcasts it on the default EventBus. The payload is read as
 * UTF-8, its busibuff string is turned into bytes by PushBufferCodec and parsed as
 * FriendRecPushContent. Only a FriendOnline recommendation with nested user info becomes a
 * FriendOnlineEvent. The cmd argument is not read.
 */
package com.tencent.videocall.contacts.push;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.utils.PushBufferCodec;

import hms.protocol.FriendRecPushContent;
import hms.protocol.PushPayload;

import org.greenrobot.eventbus.EventBus;

/**
 * 好友上线推送接收: a FriendOnline recommendation push posts a FriendOnlineEvent with the friend's uid.
 */
public class FriendOnlinePushReceiver implements IRAPackagePushReceiver {
    public static final String TAG = "FriendOnlinePushReceiver";

    @Override
    public void onPushReceived(long cmd, byte[] data) {
        try {
            PushPayload payload = new PushPayload();
            payload.setEncodeName("utf-8");
            payload.decode(data);
            String buf = (String) payload.get("busibuff");
            FriendRecPushContent content = FriendRecPushContent.ADAPTER.decode(PushBufferCodec.getInstance().decode(buf));
            MLog.d(TAG, "onPushReceived " + content);
            // Other recommendation types, or a push without user info, are only logged.
            if (content.recType == FriendRecPushContent.FriendRecType.FriendOnline
                    && content.expandUserInfo != null && content.expandUserInfo.userInfo != null) {
                EventBus.getDefault().post(new FriendOnlineEvent(content.expandUserInfo.userInfo.uid));
            }
        } catch (Exception e) {
            // Any exception in decoding or posting is logged here and the push is dropped, so no
            // error reaches the caller.
            MLog.printErrStackTrace(TAG, "onPushReceived decode failed!", e);
        }
    }

    /**
     * Posted on the EventBus when a friend comes online.
     */
    public static class FriendOnlineEvent {
        /**
         * Holds the uid from the push's user info.
         */
        public String friendId;

        public FriendOnlineEvent(String friendId) {
            this.friendId = friendId;
        }
    }
}
