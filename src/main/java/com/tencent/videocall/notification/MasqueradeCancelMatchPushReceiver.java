/*
 * Decodes a push saying the other side cancelled the match, and posts a MasqueradeTicket carrying
 * the cancelling user's id on the default EventBus. The bytes become a UTF-8 PushPayload, its
 * "busibuff" string goes through PushBufferCodec, and the result is parsed as
 * FakeFaceCancelMatchPushContent. Only IOException is caught, and it is logged with its stack
 * trace.
 */
package com.tencent.videocall.notification;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.utils.PushBufferCodec;

import java.io.IOException;

import hms.protocol.FakeFaceCancelMatchPushContent;
import hms.protocol.MasqueradeTicket;
import hms.protocol.PushPayload;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理对方取消匹配的Push
 */
public class MasqueradeCancelMatchPushReceiver implements IRAPackagePushReceiver {
    private static final String TAG = "MasqueradeCancelMatchPushReceiver";

    @Override
    public void onPushReceived(long pkgId, byte[] data) {
        try {
            PushPayload pushPayload = new PushPayload();
            pushPayload.setEncoding("utf-8");
            pushPayload.decode(data);
            String busiBuff = (String) pushPayload.get("busibuff");
            byte[] realData = PushBufferCodec.getInstance().decode(busiBuff);
            FakeFaceCancelMatchPushContent pushContent = FakeFaceCancelMatchPushContent.ADAPTER.decode(realData);

            String uid = pushContent.cancelUserId;
            // A null or empty cancelUserId produces no event, so subscribers hear nothing of this
            // push; only an error log is written.
            if (!TextUtils.isEmpty(uid)) {
                MLog.d(TAG, "onPushReceived " + uid + " cancel you");

                EventBus.getDefault().post(new MasqueradeTicket(uid));
            } else {
                // 如果未包含取消用户的ID，那么记录错误
                MLog.e(TAG, "后台push了个null");
            }

        } catch (IOException e) {
            MLog.printErrStackTrace(TAG, "onPushReceived", e);
        }
    }
}
