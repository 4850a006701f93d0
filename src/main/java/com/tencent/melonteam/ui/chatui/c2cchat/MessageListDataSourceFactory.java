/*
 * Creates MessageListDataSource instances for a paged list and registers itself as the update
 * callback of the conversation's message list. Each refresh or conversation change invalidates the
 * current data source, which makes the paging library call create() again and load a fresh copy of
 * the conversation's messages. getMessageList exposes the same message list to a boundary
 * callback.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;
import android.support.annotation.Nullable;

import com.tencent.melonteam.framework.chat.IMessageList;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;

public class MessageListDataSourceFactory extends DataSource.Factory<Integer, IMMessage> implements IMessageList.IMsgListUpdateCallback, ChatAIOBoundaryCallback.MessageListCallback{

    private static final String TAG = "ra.im.aio..MessageListDataSourceFactory";

    @Nullable
    protected ChatConversation mConversation;

    public MutableLiveData<DataSource<Integer, IMMessage>> source = new MutableLiveData<>();
    /**
     * The most recently created source. It is the only one invalidated on refresh or conversation
     * change.
     */
    protected MessageListDataSource mDataSource;

    public MessageListDataSourceFactory(@Nullable ChatConversation conversation) {
        mConversation = conversation;
        if(mConversation != null) {
            mConversation.getMessageList().setMsgListUpdateCallback(this);
        }
    }

    /**
     * Registers this factory on the new conversation's message list and invalidates the current
     * source, so the next create() reads from the new conversation.
     */
    public void setConversation(ChatConversation conversation) {
        mConversation = conversation;
        if(mConversation != null) {
            mConversation.getMessageList().setMsgListUpdateCallback(this);
        }
        if (mDataSource != null) {
            mDataSource.invalidate();
        }
    }

    @Override
    public DataSource<Integer, IMMessage> create() {
        MLog.d(TAG, "create data source");
        mDataSource = new MessageListDataSource(mConversation);
        return mDataSource;
    }

    @Override
    public IMessageList getMessageList() {
        // Returns null when no conversation is set, so callers must handle a missing list.
        if(mConversation == null) {
            return null;
        }
        return mConversation.getMessageList();
    }

    @Override
    public void onRefresh() {
        MLog.d(TAG, "refresh data source");
        if (mDataSource != null) {
            mDataSource.invalidate();
        }
    }
}
