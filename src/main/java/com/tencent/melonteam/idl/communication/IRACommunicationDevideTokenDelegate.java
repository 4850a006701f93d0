/*
 * Callback that reports whether a setDeviceToken request on the communication module succeeded.
 */
package com.tencent.melonteam.idl.communication;

public interface IRACommunicationDevideTokenDelegate {
    void didSetDeviceToken(boolean success);
}
