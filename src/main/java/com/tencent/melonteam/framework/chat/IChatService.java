/*
 * Chat entry point: init with openId and openKey, plus an optional custom message delegate, then
 * reach the conversation, group and block-list services and register message listeners.
 */
package com.tencent.melonteam.framework.chat;

import android.support.annotation.Nullable;

public interface IChatService {
    /**
     * The listener names the conversation type and sid it observes.
     */
    interface NewMessageListener extends IIMMsgListener {
        int getObserverConversationType();
        String getObserverSid();
    }

    void init(String openId, String openKey, @Nullable ICustomMessageDelegate customMessageDelegate, IBaseCallback<Void> callback);

    void unInit();

    IChatConversationService getIMConversationService();

    IGroupConversationExt getGroupConversationExt();

    IBlackListExt getBlackListExt();

    void addMsgListener(NewMessageListener listener);

    void removeMsgListener(NewMessageListener listener);

    void setOfflineMsgListener(IOfflinePushListener listener);

    /**
     * Tells the service whether the app is in the foreground.
     */
    void setForeground(boolean isForeground);
}
