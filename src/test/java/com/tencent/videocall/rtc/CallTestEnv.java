package com.tencent.videocall.rtc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /**
     * Runs the main looper, its clock going on (frames wait for it, with ShadowChoreographer paused
     * for screens that animate without end), until cond holds.
     */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; !cond.getAsBoolean(); i++) {
            assertTrue("timed out", i < 2000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }
}
