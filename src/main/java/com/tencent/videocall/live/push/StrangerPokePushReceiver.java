/*
 * Decodes a poke push. The payload is read as UTF-8 keyed data, its "busibuff" string is turned
 * into bytes by PushBufferCodec, and those bytes are parsed as a PokeMessage. handlePoke then
 * saves the sender's profile in LiveProfileRepository, posts a StrangerPokeEvent on the default
 * EventBus and shows an online toast. A failure anywhere in this path is logged, and the push is
 * dropped.
 */
package com.tencent.videocall.live.push;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.utils.PushBufferCodec;
import com.tencent.videocall.widget.OnlinePushToastManager;

import hms.protocol.PokeMessage;
import hms.protocol.PushPayload;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍一拍推送接收.
 */

public class StrangerPokePushReceiver implements IRAPackagePushReceiver {
    public static final String TAG = "StrangerPokePushReceiver";

    /**
     * cmd is not read: every push delivered here is handled as a poke.
     */
    @Override
    public void onPushReceived(long cmd, byte[] data) {
        try {
            PushPayload payload = new PushPayload();
            payload.setEncodeName("utf-8");
            payload.decode(data);
            MLog.d(TAG, "onPushReceived title="+payload.get("title", "")+", content="+payload.get("content", ""));
            String busibuf = (String) payload.get("busibuff");
            byte[] decode = PushBufferCodec.getInstance().decode(busibuf);
            PokeMessage msg = PokeMessage.ADAPTER.decode(decode);
            handlePoke(msg);
        } catch (Exception e) {
            // handlePoke runs inside the try, so an exception thrown there (for example on a
            // message without a profile) is logged the same way as a decode failure.
            MLog.printErrStackTrace(TAG, "onPushReceived decode failed!", e);
        }
    }

    public void handlePoke(PokeMessage message) {
        // A null type is handled as PokeReserve; every other type returns without saving, posting
        // or showing anything.
        if (message.type != null && message.type != PokeMessage.PokeType.PokeReserve) {
            return;
        }
        String uid = message.profile.uid;
        LiveProfileInfo info = LiveProfileInfo.convertFrom(message.profile);
        LiveProfileRepository.getInstance().saveProfileInfo(info);
        EventBus.getDefault().post(new StrangerPokeEvent(uid, info));
        OnlinePushToastManager.getInstance().show(info);
    }

    /**
     * Carries the uid from the raw message profile (its subscribers open the card of and hand on
     * this uid) next to the converted profile.
     */
    public static class StrangerPokeEvent {
        public LiveProfileInfo profile;
        /**
         * Receives the first constructor argument, which handlePoke fills with
         * message.profile.uid.
         */
        public String nickname;

        public StrangerPokeEvent(String nickname, LiveProfileInfo liveProfileInfo) {
            this.profile = liveProfileInfo;
            this.nickname = nickname;
        }
    }
}
