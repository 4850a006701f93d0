/*
 * Receives batches of new messages and single revoked messages.
 */
package com.tencent.melonteam.framework.chat;

import java.util.ArrayList;

public interface IIMMsgListener {
    void onNewMsg(ArrayList<IChatMessage> list);

    void onMsgRevoked(IChatMessage message);
}
