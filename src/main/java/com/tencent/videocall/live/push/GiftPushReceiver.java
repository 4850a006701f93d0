package com.tencent.videocall.live.push;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.gift.giftlist.model.GiftEntity;
import com.tencent.videocall.utils.PushBufferCodec;
import com.tencent.videocall.utils.RelationUtils;

import hms.protocol.PushPayload;
import hms.protocol.ReceiveGiftEvent;
import hms.protocol.SendGiftPushMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * 收到礼物推送接收: the server's SendGiftPushMsg for a gift sent to this user, posted as a
 * ReceiveGiftEvent (the barrage shows and plays it).
 */
public class GiftPushReceiver implements IRAPackagePushReceiver {
    public static final String TAG = "GiftPushReceiver";

    @Override
    public void onPushReceived(long cmd, byte[] data) {
        // Any exception while decoding is logged and the push is dropped.
        try {
            PushPayload payload = new PushPayload();
            payload.setEncodeName("utf-8");
            payload.decode(data);
            SendGiftPushMsg msg = SendGiftPushMsg.ADAPTER.decode(
                    PushBufferCodec.getInstance().decode((String) payload.get("busibuff")));
            EventBus.getDefault().post(new ReceiveGiftEvent(msg.sender, GiftEntity.fromProto(msg.gift),
                    RelationUtils.valueOrZero(msg.number), RelationUtils.valueOrZero(msg.receiverCharismaIncr)));
        } catch (Exception e) {
            MLog.printErrStackTrace(TAG, "onPushReceived decode failed!", e);
        }
    }
}
