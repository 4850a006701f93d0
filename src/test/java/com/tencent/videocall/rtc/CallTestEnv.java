package com.tencent.videocall.rtc;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import hms.protocol.RtcEngineFactory;
import server.RoomCommands;

/** Starts the communication module and logs a QQ user in, with fresh RTC managers; returns the uid. */
public final class CallTestEnv {
    public static String startLoggedIn(String qqUser) throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        RtcEngineFactory.releaseManagers();
        return ModulesTestEnv.loginWithQQ(module, qqUser);
    }

    /** The other user's RTC engine, entering the room through the server stand-in as its app would. */
    public static TRTCCloud peerEnters(String uid, int roomId) throws Exception {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = uid;
        params.userSig = RoomCommands.sign(uid);
        params.roomId = roomId;
        TRTCCloud peer = new TRTCCloud();
        peer.enterRoom(params, 0);
        return peer;
    }
}
