/*
 * Callback that receives the payload of an offline push message.
 */
package com.tencent.melonteam.framework.chat;

import hms.protocol.PushPayload;

public interface IOfflinePushListener {
    public abstract void onOfflinePushReceived(PushPayload data);
}
