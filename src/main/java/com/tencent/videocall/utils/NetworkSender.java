/*
 * Looks up the communication module from RAF on every call and passes the command, payload and
 * callback to its network logic with the fixed TIMEOUT. It returns that call's long result.
 */
package com.tencent.videocall.utils;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.raf.framework.RAF;

/**
 * Sends one command through the communication module with the default timeout.
 */
public class NetworkSender {

    public static final int TIMEOUT = 5000;

    public static long sendPackage(String cmd, byte[] data, IRASendPackageCallback callback) {
        return ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic()
                .sendPackage(cmd, data, TIMEOUT, callback);
    }
}
