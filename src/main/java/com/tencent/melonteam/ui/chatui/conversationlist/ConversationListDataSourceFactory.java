/*
 * Builds the data source for whichever conversation list is selected and keeps a reference to the
 * last one it built. The head and list-type setters invalidate that source only when the value
 * actually changes. The paging library then calls create again, which first calls onDestroy on the
 * old source so its listener is removed, and then builds a new source of the matching kind.
 * mListType starts null, so setConversationListType must run before the first create.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.arch.paging.DataSource;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;

public class ConversationListDataSourceFactory extends DataSource.Factory<Integer, ChatConversation> {

    public static final String TAG = "ra.im.c.ConversationListDataSourceFactory";

    public enum ConversationListType {
        Friend_Conversation_List,
        Stranger_Conversation_List,
        Group_Conversation_List,
        All_Conversation_List
    }

    public boolean mHasHead = false;
    public ConversationListType mListType;
    public int mFriendType = -1;

    // 记录当前生成的数据源
    private BaseConversationListDatasource currentDataSource;

    public ConversationListDataSourceFactory() {
    }

    public void setHasHead(boolean hasHead){
        if (mHasHead != hasHead){
            mHasHead = hasHead;
            if (currentDataSource != null){
                currentDataSource.invalidate();
            }
        }
    }

    public void setConversationListType(ConversationListType listType){
        if (mListType != listType){
            mListType = listType;

            if (currentDataSource != null){
                currentDataSource.invalidate();
            }
        }
    }

    @Override
    public DataSource<Integer, ChatConversation> create() {
        MLog.d(TAG, "create data source " + mListType);
        if (currentDataSource != null){
            currentDataSource.onDestroy();
        }
        // Group lists are built without the head flag; the other three pass mHasHead to their
        // constructors.
        switch (mListType) {
            case All_Conversation_List:
                currentDataSource = new ConversationListDataSource(mHasHead);
                break;
            case Friend_Conversation_List:
                currentDataSource = new ConversationFriendListDataSource(mHasHead);
                break;
            case Stranger_Conversation_List:
                currentDataSource = new ConversationStrangerListDataSource(mHasHead);
                break;
            case Group_Conversation_List:
                currentDataSource = new ConversationGroupListDataSource();
                break;
        }
        return currentDataSource;
    }

    /**
     * Releases the current source's listener when the owning screen goes away; the field still
     * refers to the source afterwards.
     */
    public void onDestory(){
        if (currentDataSource != null){
            currentDataSource.onDestroy();
        }
    }
}
