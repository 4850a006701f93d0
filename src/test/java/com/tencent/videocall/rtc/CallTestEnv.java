package com.tencent.videocall.rtc;

import com.tencent.melonteam.ModulesTestEnv;
import com.tencent.melonteam.communication.CommTestEnv;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;

import hms.protocol.RtcEngineFactory;

/** Starts the communication module and logs a QQ user in, with fresh RTC managers; returns the uid. */
public final class CallTestEnv {
    public static String startLoggedIn(String qqUser) throws Exception {
        IRACommunicationModule module = CommTestEnv.start();
        RtcEngineFactory.releaseManagers();
        return ModulesTestEnv.loginWithQQ(module, qqUser);
    }
}
