/*
 * Feeds the paged conversation list with the stranger conversations from the conversation service.
 * It subscribes to the stranger list in its constructor and unsubscribes in onDestroy, which the
 * factory calls before replacing it with a new source.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.support.annotation.NonNull;

import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;

public class ConversationStrangerListDataSource extends  BaseConversationListDatasource {

    public static final String TAG = "ra.im.c.ConversationStrangerListDataSource";

    /**
     * The same instance must be passed to the remove call in onDestroy, so it is held in a field
     * for the whole life of the source.
     */
    private UpdateConversationListener mStrangerConversationListener = new UpdateConversationListener(this,".stranger");

    public ConversationStrangerListDataSource(boolean isFromCache) {
        super(isFromCache);

        // 注册会话改变监听
        mConversationService.getStrangerConversationList().addConversationListChangedListener(mStrangerConversationListener);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<ChatConversation> callback) {
        // The base class's initial load runs first. The stranger conversations are then appended
        // to the inherited mImConversationList and delivered together in one result.
        super.loadInitial(params, callback);

        for (IChatConversation imConversation: mConversationService.getStrangerConversationList().getDataArray()) {
            mImConversationList.add((ChatConversation) imConversation);
        }

        MLog.d(TAG, "loadInitial ,id = " + hashCode() +",ret count = " + mImConversationList.size());
        callback.onResult(mImConversationList, 0);
    }

    @Override
    public void onDestroy() {
        MLog.d(TAG, "onDestroy");

        // 取消注册会话消息监听
       mConversationService.getStrangerConversationList().removeConversationListChangedListener(mStrangerConversationListener);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
