/*
 * Receives pushed payloads as raw bytes tagged with a long app id.
 */
package com.tencent.melonteam.idl.communication;

public interface IRAPackagePushReceiver {
    void onPushReceived(long appId, byte[] data);
}
