/*
 * Wraps the data source factory and turns it into a LiveData of paged conversations. The head and
 * list-type setters pass straight through to the factory, where a changed value invalidates the
 * current source, and onDestory releases that source's listener.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.arch.lifecycle.LiveData;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.ui.chatui.utils.InnerDependencies;

public class ConversationListRepository {

    private final static String TAG = "ra.im.c.ConversationListRepository";

    public static class Listing {
        // 分页数据
        public LiveData<PagedList<ChatConversation>> pagedList;
    }


    public ConversationListDataSourceFactory mDataSourceFactory = new ConversationListDataSourceFactory();

    public ConversationListRepository() {
    }

    public void setHeadHead(boolean hasHead){
        mDataSourceFactory.setHasHead(hasHead);
    }

    public void setConversationListType(ConversationListDataSourceFactory.ConversationListType listType){
        mDataSourceFactory.setConversationListType(listType);
    }

    public Listing getAllConversationList() {
        // Each call builds a new LiveData over the same factory; the view model calls this only
        // once and then reuses the result.
        Listing result = new Listing();

        // Pages of 20 with placeholders off; loads start at key 0 and run on the shared
        // InnerDependencies.sDataStorageExecutor.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build();
        result.pagedList = new LivePagedListBuilder<>(mDataSourceFactory,config)
                .setInitialLoadKey(0)
                .setFetchExecutor(InnerDependencies.sDataStorageExecutor)
                .build();

        return result;
    }

    public void onDestory(){
        mDataSourceFactory.onDestory();
    }
}
