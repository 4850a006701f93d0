/*
 * Paging source for the Party-type group conversation list, with no head row. It listens for
 * changes to that list, copies the list into the base list on loadInitial, and detaches the
 * listener in onDestroy.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.arch.paging.PositionalDataSource;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.pb.group_info.GroupType;
import com.tencent.melonteam.log.MLog;

import java.util.List;

public class ConversationGroupListDataSource extends BaseConversationListDatasource {


    public static final String TAG = "ra.im.g.ConversationGroupListDataSource";
    private UpdateConversationListener mGroupConversationListener;

    protected ConversationGroupListDataSource() {
        super(false);
        mGroupConversationListener = new UpdateConversationListener(this,".group");
        // Registration happens in the constructor, so each instance is only removed from the
        // list's listeners when onDestroy runs, which the base listener does on refresh.
        mConversationService.getGroupConversationList(GroupType.Party).addConversationListChangedListener(mGroupConversationListener);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams loadInitialParams, @NonNull LoadInitialCallback<ChatConversation> callback) {
        super.loadInitial(loadInitialParams,callback);
        try {
            // Unlike the friend source, an empty result adds no placeholder entry, so the list is
            // reported empty.
            List<IChatConversation> imConversations = mConversationService.getGroupConversationList(GroupType.Party).getDataArray();
            for (IChatConversation iimConversation : imConversations) {
                mImConversationList.add((ChatConversation) iimConversation);
            }
        } catch (Exception e) {
            MLog.e(TAG, Log.getStackTraceString(e));
        }
        MLog.d(TAG,"loadInitial ,id = " + hashCode() + ",ret count = " + mImConversationList.size());
        // If the copy throws, the exception is logged and the entries gathered so far are still
        // reported.
        callback.onResult(mImConversationList, 0);
    }


    @Override
    public void onDestroy() {
        MLog.d(TAG,"onDestroy");
        mConversationService.getGroupConversationList(GroupType.Party).removeConversationListChangedListener(mGroupConversationListener);
    }



    @Override
    public String getLogTag() {
        return TAG;
    }
}
