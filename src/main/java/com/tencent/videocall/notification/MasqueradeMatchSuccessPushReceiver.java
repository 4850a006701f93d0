/*
 * Handles a match-success push by caching the peer's profile and announcing the match. The push is
 * decoded as a UTF-8 PushPayload, its "busibuff" string goes through PushBufferCodec, and the
 * bytes are parsed as FakeFaceMatchSuccPushContent. When the push carries a profile,
 * saveAndNotifyMatch stores it in LiveProfileRepository and then posts a MasqueradeTag with the
 * uid. An IOException during decoding is logged.
 */
package com.tencent.videocall.notification;

import android.support.annotation.NonNull;

import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.live.profile.model.LiveProfileInfo;
import com.tencent.videocall.live.profile.model.LiveProfileRepository;
import com.tencent.videocall.utils.PushBufferCodec;

import java.io.IOException;

import hms.protocol.FakeFaceMatchSuccPushContent;
import hms.protocol.MasqueradeTag;
import hms.protocol.ProfileInfo2;
import hms.protocol.PushPayload;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理对方同意匹配的Push
 */
public class MasqueradeMatchSuccessPushReceiver implements IRAPackagePushReceiver {
    private static final String TAG = "MasqueradeMatchSuccessPushReceiver";

    @Override
    public void onPushReceived(long pkgId, byte[] data) {
        try {
            PushPayload pushPayload = new PushPayload();
            pushPayload.setEncoding("utf-8");
            pushPayload.decode(data);
            String busiBuff = (String) pushPayload.get("busibuff");
            byte[] realData = PushBufferCodec.getInstance().decode(busiBuff);
            FakeFaceMatchSuccPushContent pushContent = FakeFaceMatchSuccPushContent.ADAPTER.decode(realData);
            // Without profileInfo there is no uid to announce, so nothing is saved or posted.
            if (null != pushContent.profileInfo) {
                MLog.d(TAG, "onPushReceived " + pushContent.profileInfo.uid + " match you success");
                saveAndNotifyMatch(pushContent.profileInfo);
            } else {
                MLog.e(TAG, "后台push了个null");
            }

        } catch (IOException e) {
            MLog.printErrStackTrace(TAG, "onPushReceived", e);
        }
    }

    /**
     * 保存资料卡并发送匹配成功事件
     */
    public static void saveAndNotifyMatch(@NonNull ProfileInfo2 inProfileInfo) {
        // Because the method is static, code that already holds a ProfileInfo2 can call it
        // directly. The save call returns before the MasqueradeTag is posted, so subscribers run
        // only after the profile has been handed to the repository.
        LiveProfileInfo liveProfileInfo = LiveProfileInfo.convertFrom(inProfileInfo);
        LiveProfileRepository.getInstance()
                .saveProfileInfo(liveProfileInfo);
        EventBus.getDefault().post(new MasqueradeTag(liveProfileInfo.uid));
    }
}
