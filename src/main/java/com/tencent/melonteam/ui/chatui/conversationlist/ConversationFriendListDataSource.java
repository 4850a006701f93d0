/*
 * Paging source for the friend conversation list. It registers a change listener on that list when
 * created and copies the list into the base list on loadInitial. It unregisters the listener in
 * onDestroy, which the base listener calls before invalidating the source.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.arch.paging.PositionalDataSource;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;

import java.util.List;

public class ConversationFriendListDataSource extends BaseConversationListDatasource {

    public static final String TAG = "ra.im.c.ConversationFriendListDataSource";
    private UpdateConversationListener mFriendConversationListener;
    public ConversationFriendListDataSource(boolean hasHead) {
        super(hasHead);
        mFriendConversationListener = new UpdateConversationListener(this,".friend");
        mConversationService.getFriendConversationList().addConversationListChangedListener(mFriendConversationListener);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams loadInitialParams, @NonNull LoadInitialCallback<ChatConversation> callback) {
        super.loadInitial(loadInitialParams,callback);
        try {
            List<IChatConversation> imFriendConversations = mConversationService.getFriendConversationList().getDataArray();
            for (IChatConversation iimConversation : imFriendConversations) {
                mImConversationList.add((ChatConversation) iimConversation);
            }
            //如果会话为空，则插入一个空占位
            if (imFriendConversations.isEmpty()) {
                // The check looks at the service list, not at mImConversationList, so with a head
                // the result is the null head followed by this Empty_holder entry, which the
                // adapter draws with its empty-list layout.
                mImConversationList.add(new ChatConversation(IChatConversation.ConversationType.Empty_holder,null,null,null,System.currentTimeMillis(),0,0,null));
            }
        } catch (Exception e){
            MLog.e(TAG, Log.getStackTraceString(e));
        }
        // Reached even after an exception, reporting at position 0 whatever entries were copied
        // before it.
        callback.onResult(mImConversationList, 0);
    }

    @Override
    public void onDestroy() {
        MLog.d(TAG,"onDestroy");
        mConversationService.getFriendConversationList().removeConversationListChangedListener(mFriendConversationListener);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

}
