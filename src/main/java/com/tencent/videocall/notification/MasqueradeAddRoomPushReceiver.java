/*
 * Decodes a push saying the matched user has accepted, and turns it into a MatchAddRoomPushEvent
 * on the default EventBus. The raw bytes are read as a UTF-8 PushPayload. Its "busibuff" string is
 * decoded by PushBufferCodec into protocol bytes, which are then parsed as
 * FakeFaceEntryRoomPushContent. A push without a matched user id is only logged, and a decode
 * failure that raises IOException is logged with its stack trace.
 */
package com.tencent.videocall.notification;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.utils.PushBufferCodec;

import java.io.IOException;

import hms.protocol.FakeFaceEntryRoomPushContent;
import hms.protocol.MatchAddRoomPushEvent;
import hms.protocol.PushPayload;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理对方同意匹配的Room Push
 */
public class MasqueradeAddRoomPushReceiver implements IRAPackagePushReceiver {
    private static final String TAG = "MasqueradeAddRoomPushReceiver";

    @Override
    public void onPushReceived(long pkgId, byte[] data) {
        try {
            PushPayload pushPayload = new PushPayload();
            pushPayload.setEncoding("utf-8");
            pushPayload.decode(data);
            String busiBuff = (String) pushPayload.get("busibuff");
            // The business content is nested: the payload carries it as a string that must pass
            // through PushBufferCodec before the protocol adapter can parse it.
            byte[] realData = PushBufferCodec.getInstance().decode(busiBuff);

            FakeFaceEntryRoomPushContent pushContent = FakeFaceEntryRoomPushContent.ADAPTER.decode(realData);
            // A null or empty matchUserId means there is no one to join, so no event is posted.
            if (!TextUtils.isEmpty(pushContent.matchUserId)) {
                MLog.d(TAG, "onPushReceived " + pushContent.matchUserId + " confirm you and you can add room");

                // 发送可以加入房间的事件
                EventBus.getDefault().post(new MatchAddRoomPushEvent(pushContent.matchUserId, pushContent.roomId.intValue()));
            } else {
                // 未包含匹配用户的ID，记录错误
                MLog.e(TAG, "后台push了个null");
            }

        } catch (IOException e) {
            MLog.printErrStackTrace(TAG, "onPushReceived", e);
        }
    }
}
