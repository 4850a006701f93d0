/*
 * Entry point for conversations. It refreshes and groups them into lists (all, friends, groups by
 * GroupType, strangers) and looks them up by sid or uin. It also creates and deletes conversations
 * and updates per-session data: read state, business buffer, drafts, extension and friend type.
 * Deletion listeners receive the sid of each removed session. Every operation is asynchronous
 * through IBaseCallback.
 */
package com.tencent.melonteam.framework.chat;

import android.support.annotation.Nullable;

import com.tencent.melonteam.framework.chat.pb.group_info.GroupType;
import com.tencent.melonteam.framework.chat.pb.im.ConversationDraft;
import com.tencent.melonteam.framework.chat.pb.im.ConversationExtension;

import java.util.List;

public interface IChatConversationService {
    //侦听conversation相关的事件
    interface UpdateConversationListener {
        /**
         * Receives the refreshed conversation list after changes.
         */
        void onRefresh(List<IChatConversation> conversationList);
    }

    //会话被删除的侦听接口
    interface IDeleteConversationListener {
        void onConversationDeleted(String sid);
    }

    //同步全部conversation
    void refreshConversationList(IBaseCallback callback);

    IChatConversation getStrangerGroupConversation();

    //返回所有conversationlist
    IConversationList getAllConversationList();

    //返回好友conversationlist
    IConversationList getFriendConversationList();

    //返回群conversationlist
    IConversationList getGroupConversationList(GroupType type);

    //返回陌生人conversationlist
    IConversationList getStrangerConversationList();

    /**
     * Batch lookup: the callback gets the conversations for the given session ids.
     */
    void getConversationList(List<String> sessionIds, final IBaseCallback<List<IChatConversation>> callback);

    void addDeleteConversationListener(IChatConversationService.IDeleteConversationListener listener);

    void removeDeleteConversationListener(IChatConversationService.IDeleteConversationListener listener);

    void getConversation(final String sid, final IBaseCallback<IChatConversation> callback);

    /**
     * intro, friendType and extension_int may be null, while the type and member uins are
     * required.
     */
    void createConversation(final IChatConversation.ConversationType type,
                            final List<String> uins, @Nullable String intro, @Nullable String friendType, @Nullable byte[] extension_int,
                            final IBaseCallback<IChatConversation> callback);

    void deleteConversation(final String sid, final IBaseCallback callBack);

    //根据uin删除会话
    void deleteConversationFromUin(final String uin, final IBaseCallback callBack);

    //根据uin获取C2C会话
    void getC2CConversationWithUin(String uin, IBaseCallback<IChatConversation> callback);

    void setConversationRead(final String sid, final IBaseCallback<Void> callback);

    void updateBusinessBuffer(final String sid, final byte[] buffer, final IBaseCallback<Void> callback);

    /**
     * Deprecated plain-string draft update; updateConversationDraft2 stores spans instead and
     * accepts null spans.
     */
    @Deprecated
    void updateConversationDraft(final String sid, final String draft, final IBaseCallback<ConversationExtension> callback);

    void updateConversationDraft2(final String sid, @Nullable final List<ConversationDraft.DraftSpan> draft_spans,
                                  final IBaseCallback<ConversationExtension> callback);

    /**
     * These draft and extension updates pass the resulting ConversationExtension to the callback.
     */
    void updateConversationExtension(final String sid, final ConversationExtension ext,
                                     final IBaseCallback<ConversationExtension> callback);

    void updateConversationFriendType(final String sid, final int FriendType, final IBaseCallback callback);

    /**
     * Releases the conversation lists held by the service.
     */
    void disposeConversationList();

}
