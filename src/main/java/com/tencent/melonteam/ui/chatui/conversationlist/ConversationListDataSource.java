/*
 * Feeds the paged conversation list with every conversation held in the conversation service's
 * all-conversations list. The constructor registers a change listener on that list, and onDestroy
 * removes it, so each instance stays subscribed from creation until the factory destroys it.
 * loadInitial copies the current array and hands the whole copy to the paging callback in one
 * result.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.support.annotation.NonNull;

import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;

import java.util.ArrayList;

/**
 * 会话列表数据源
 */
public class ConversationListDataSource extends  BaseConversationListDatasource {

    public static final String TAG = "ra.im.c.ConversationListDataSource";

    /**
     * One listener instance per data source, kept in a field, so that onDestroy removes exactly
     * the object the constructor added.
     */
    private UpdateConversationListener mConversationListener = new UpdateConversationListener(this,"ra.im.c.ConversationListDataSource.all");

    protected ConversationListDataSource(boolean isFromCache) {
        super(isFromCache);
        // 注册会话改变监听
        mConversationService.getAllConversationList().addConversationListChangedListener(mConversationListener);
        MLog.d(TAG, "on create");
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<ChatConversation> callback) {
        // A fresh list on each load, so a reload never appends to an earlier snapshot; the cast
        // below throws if an element is not a ChatConversation.
        mImConversationList = new ArrayList<>();

        MLog.d(TAG, "loadInitial start ,size :" + mConversationService.getAllConversationList().getDataArray().size());

        for (IChatConversation imConversation: mConversationService.getAllConversationList().getDataArray()) {
            mImConversationList.add((ChatConversation) imConversation);
        }

        MLog.d(TAG, "loadInitial ,id = " + hashCode() +",ret count = " + mImConversationList.size());
        callback.onResult(mImConversationList, 0);
    }

    @Override
    public void onDestroy() {
        MLog.d(TAG, "onDestroy");
        // 取消注册会话消息监听
        mConversationService.getAllConversationList().removeConversationListChangedListener(mConversationListener);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
