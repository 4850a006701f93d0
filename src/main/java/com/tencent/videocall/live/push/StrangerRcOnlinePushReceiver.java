/*
 * Decodes an online-recommendation push in the same way as the poke receiver and parses the buffer
 * as SquareBroadcastRecommend. Its profile is converted and posted as a StrangerRcOnlineEvent on
 * the default EventBus. Unlike a poke, the profile is not saved in LiveProfileRepository and no
 * toast is shown.
 */
package com.tencent.videocall.live.push;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.utils.PushBufferCodec;

import hms.protocol.PushPayload;
import hms.protocol.SquareBroadcastRecommend;

import org.greenrobot.eventbus.EventBus;

/**
 * 陌生人上线推送接收.
 */

public class StrangerRcOnlinePushReceiver implements IRAPackagePushReceiver {
    public static final String TAG = "StrangerRcOnlinePushReceiver";

    @Override
    public void onPushReceived(long cmd, byte[] data) {
        try {
            PushPayload payload = new PushPayload();
            payload.setEncodeName("utf-8");
            payload.decode(data);
            // Title and content default to empty strings and are only logged; busibuff has no
            // default.
            String title = (String) payload.get("title", "");
            String content = (String) payload.get("content", "");
            String buf = (String) payload.get("busibuff");

            MLog.d(TAG, "onPushReceived title=" + title
                + ", content=" + content +", busibuff="+buf);

            byte[] decode = PushBufferCodec.getInstance().decode(buf);
            SquareBroadcastRecommend message = SquareBroadcastRecommend.ADAPTER.decode(decode);
            handleRcOnline(message);
        } catch (Exception e) {
            // Catches decode errors and any exception thrown in handleRcOnline, logs them, and
            // drops the push.
            MLog.printErrStackTrace(TAG, "onPushReceived decode failed!", e);
        }
    }

    public void handleRcOnline(SquareBroadcastRecommend message) {
        LiveProfileInfo info = LiveProfileInfo.convertFrom(message.profileInfo);
        // Logs the whole converted profile through its toString.
        MLog.d(TAG, "pushed uid is " + info.toString());
        EventBus.getDefault().post(new StrangerRcOnlineEvent(info));
    }

    /**
     * Carries only the converted profile to EventBus subscribers.
     */
    public static class StrangerRcOnlineEvent {
        public LiveProfileInfo profile;

        public StrangerRcOnlineEvent(LiveProfileInfo liveProfileInfo) {
            this.profile = liveProfileInfo;
        }
    }
}
