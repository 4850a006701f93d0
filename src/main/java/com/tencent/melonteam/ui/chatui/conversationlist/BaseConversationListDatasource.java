/*
 * Base paging source for conversation lists. loadInitial rebuilds mImConversationList, with a null
 * first entry when a head row is wanted; subclasses then fill the list from the conversation
 * service and report it. loadRange serves later pages as slices of that same list. Change
 * notifications arrive through UpdateConversationListener, which detaches the source via the
 * subclass's onDestroy and then invalidates it, so the paging library has to create a new source
 * to reload.
 */
package com.tencent.melonteam.ui.chatui.conversationlist;

import android.arch.paging.PositionalDataSource;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatConversationService;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseConversationListDatasource extends PositionalDataSource<ChatConversation> {
    public static final String TAG = "ra.im.c.BaseConversationListDatasource";

    protected List<ChatConversation> mImConversationList;
    protected boolean mHasHead = false;
    protected IChatConversationService mConversationService;
    private String mLogTag = TAG;

    protected BaseConversationListDatasource(boolean hasHead) {
        mHasHead = hasHead;
        mConversationService = ((IChatService) RAF.getModule("IChatService")).getIMConversationService();
        // getLogTag runs here, before the subclass constructor body, which works because the
        // subclasses return static constants; an empty tag keeps the base TAG.
        if (!TextUtils.isEmpty(getLogTag())) {
            mLogTag = getLogTag();
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams loadInitialParams, @NonNull LoadInitialCallback<ChatConversation> callback) {
        // Subclasses call this first, then add their entries and call the callback themselves;
        // this method never reports a result.
        mImConversationList = new ArrayList<>();
        if (mHasHead) {//有头的情况下,第一个插空数据作为头
            mImConversationList.add(null);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams loadRangeParams, @NonNull LoadRangeCallback<ChatConversation> callback) {
        List<ChatConversation> ret = subList(mImConversationList, loadRangeParams.startPosition, loadRangeParams.loadSize);
        MLog.d(mLogTag, "loadRange ,id = " + hashCode() + " startPosition = " + loadRangeParams.startPosition +  " ,loadSize = " + loadRangeParams.loadSize + " ,ret count = " + ret.size());
        callback.onResult(ret);
    }

    private List<ChatConversation> subList(List<ChatConversation> olist, int startPosition, int wantedSize) {
        // Clamps the slice to the end of the list: startPosition 10 with loadSize 20 on a 25-entry
        // list yields entries 10 to 24; a start at or past the end, or a list not yet built,
        // yields an empty list.
        if (null == olist || startPosition >= olist.size()) {
            return new ArrayList<>();
        }
        return olist.subList(startPosition, Math.min(wantedSize + startPosition, olist.size()));
    }

    public abstract void onDestroy();

    public abstract String getLogTag();

    protected static class UpdateConversationListener implements IChatConversationService.UpdateConversationListener {
        /**
         * Held weakly so that a registered listener does not keep a discarded source alive;
         * onRefresh skips the cleanup once the source is gone.
         */
        final private WeakReference<BaseConversationListDatasource> mDataSourceRef;
        private String mTag;
        public UpdateConversationListener(BaseConversationListDatasource dataSource,String tag) {
            mDataSourceRef = new WeakReference<>(dataSource);
            // Joins the source's log tag with a suffix, so the friend source logs as
            // ra.im.c.ConversationFriendListDataSource.friend.
            mTag = dataSource.mLogTag + tag;
        }
        @Override
        public void onRefresh(List<IChatConversation> iimConversations) {
            BaseConversationListDatasource dataSource = mDataSourceRef.get();
            //list发生变化，让数据源失效重新加载
            if (null != dataSource) {
                dataSource.onDestroy();//调用子类销毁方法
                dataSource.invalidate();
            }
            MLog.d(mTag, "on conversation list refresh ,dataSource hashcode :" + (null != dataSource ? dataSource.hashCode() : "null"));
        }
    }
}
