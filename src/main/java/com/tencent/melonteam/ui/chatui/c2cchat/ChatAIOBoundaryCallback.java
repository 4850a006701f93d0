package com.tencent.melonteam.ui.chatui.c2cchat;

import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.tencent.melonteam.framework.chat.IMessageList;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;

/**
 * Asks the message list for more data when paging reaches either end of what is loaded. The list
 * is fetched through the callback on each call because it may not exist yet.
 */
public class ChatAIOBoundaryCallback extends PagedList.BoundaryCallback<IMMessage> {
    private static final String TAG = "ra.im.aio..ChatAIOBoundaryCallback";

    public interface MessageListCallback {
        IMessageList getMessageList();
    }

    private MessageListCallback mCallback;

    public ChatAIOBoundaryCallback(MessageListCallback callback) {
        super();
        MLog.d(TAG, "init");
        mCallback = callback;
    }


    /**
     * Called when the initial load returned no items; only logs.
     */
    @Override
    public void onZeroItemsLoaded() {
        MLog.d(TAG, "onZeroItemsLoaded");
    }

    /**
     * Requests more history messages once the first item of the list has been loaded.
     *
     * @param itemAtFront The first item of PagedList
     */
    @Override
    public void onItemAtFrontLoaded(@NonNull IMMessage itemAtFront) {
        MLog.d(TAG, "onItemAtFrontLoaded");
        // The list may be null, and then no request is made.
        if(mCallback.getMessageList() != null) {
            mCallback.getMessageList().getMoreHistoryMessageList();
        }
    }

    /**
     * Requests more new messages once the last item of the list has been loaded.
     *
     * @param itemAtEnd The last item of PagedList
     */
    @Override
    public void onItemAtEndLoaded(@NonNull IMMessage itemAtEnd) {
        MLog.d(TAG, "onItemAtEndLoaded");
        if(mCallback.getMessageList() != null) {
            mCallback.getMessageList().getMoreNewMessageList();
        }
    }
}
