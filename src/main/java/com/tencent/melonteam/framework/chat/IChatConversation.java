/*
 * One chat session, identified by a sid and a ConversationType. It exposes draft text or draft
 * spans, the last message and its message list. Sending, retrying, inserting local messages,
 * updating, revoking and deleting all report back through IBaseCallback. The do-not-disturb flag
 * can be read and changed.
 */
package com.tencent.melonteam.framework.chat;

import com.tencent.melonteam.framework.chat.pb.im.ConversationDraft;

import java.util.List;

public interface IChatConversation {
    /**
     * Empty_holder sits next to the real session kinds C2C, Group, ChatRoom and Stranger_Group.
     */
    enum ConversationType {
        C2C,
        Group,
        ChatRoom,
        Stranger_Group,
        Empty_holder
    }

    String getSid();

    ConversationType getType();

    String getDraft();

    List<ConversationDraft.DraftSpan> getDraftSpanList();

    IChatMessage getLastMessage();
    IMessageList getMessageList();

    /**
     * Revoke and delete take an IMessageIndexWrapper, while send, retry, insert and update take
     * the full IChatMessage.
     */
    void updateLocalMessage(IChatMessage message, IBaseCallback<IChatMessage> retCallback);

    //撤回消息
    void revertMessage(IMessageIndexWrapper message, IBaseCallback<IMessageIndexWrapper> callback);

    void sendMessage(IChatMessage message, IBaseCallback<IChatMessage> retCallback);
    /**
     * 插入本地消息
     * @param message
     * @param callback
     */
    void insertLocalMessage(IChatMessage message, IBaseCallback<IChatMessage> callback);

    //重新发送消息
    void retrySendMessage(IChatMessage chatMessage, IBaseCallback<IChatMessage> baseCallback);

    //删除消息
    void deleteMessage(IMessageIndexWrapper message, IBaseCallback<IMessageIndexWrapper> callback);

    boolean isDoNotDisturb();

    //修改消息免打扰设置
    void modifyMessageDisturbStatus(boolean isDoNotDisturb, IBaseCallback<Void> baseCallback);

    //清空会话所有聊天记录
    void deleteConversationMessages(IBaseCallback<Void> callback);
}
