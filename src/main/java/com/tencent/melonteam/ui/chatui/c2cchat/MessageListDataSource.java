/*
 * Serves a conversation's messages to the paging library as a single positional list. loadInitial
 * copies the conversation's current messages into mMessageList, optionally reverses them, and
 * delivers the whole list at position 0. loadRange then answers later requests from that same
 * list. For group chats with pending unread-remind sequence numbers, loadInitial also asks the
 * message list for more history when the first of those messages is not in the copy. Because
 * mMessageList is filled only in loadInitial, newer messages appear only through a new instance.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import android.arch.paging.PositionalDataSource;
import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.log.MLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageListDataSource extends PositionalDataSource<IMMessage>{

    private static final String TAG = "ra.im.aio.MessageListDataSource";

    protected ChatConversation mConversation;
    /**
     * Filled only by loadInitial. loadRange reads positions from it, so it is empty until the
     * initial load has run.
     */
    protected List<IMMessage> mMessageList = new ArrayList<>();
    /**
     * When true, the list is reversed before delivery, so position 0 holds the last element of the
     * conversation's array.
     */
    protected boolean isReverse;

    public MessageListDataSource(ChatConversation conversation) {
        this(conversation, false);
    }

    public MessageListDataSource(ChatConversation conversation, boolean isReverse) {
        MLog.d(TAG, "on init");
        mConversation = conversation;
        this.isReverse = isReverse;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<IMMessage> callback) {
        boolean isGroup = false;
        // With no conversation, an empty list at position 0 is still reported, so the paged list
        // can initialise.
        if(mConversation == null){
            callback.onResult(Collections.EMPTY_LIST, 0 /* pos */);
            MLog.w(TAG, "loadInitial conversation is null");
            return;
        }
        try{
            List<IChatMessage> chatMessageList = new ArrayList<>(mConversation.getMessageList().getDataArray());
            // The remind check applies only to group chats that have at least one unread remind
            // sequence and a non-empty message copy.
            if(mConversation.getType() == IChatConversation.ConversationType.Group && mConversation.mUnreadRemindMessage.size() > 0 && chatMessageList.size() > 0) {
                isGroup = true;
            }
            List<IMMessage> list = new ArrayList<>();
            // stays true while the loaded messages do not contain the first unread remind message
            boolean isContinueLoad = isGroup;
            for(IChatMessage message: chatMessageList) {
                // Each message is cast to IMMessage. A message of another type throws
                // ClassCastException, which is caught below, so no result is delivered.
                list.add((IMMessage) message);
                // Only the first remind sequence is compared. Finding it anywhere in the copy
                // clears isContinueLoad.
                if(isGroup && message.getMsg().getSeq()==mConversation.mUnreadRemindMessage.get(0)) {
                    isContinueLoad = false;
                }
            }
            if(isGroup && isContinueLoad) {
                // The result of this call is not used here, so the messages it brings are not part
                // of this list.
                mConversation.getMessageList().getMoreHistoryMessageList();
                MLog.i(TAG, "not contains @msg load more history message");
            }
            mMessageList.addAll(list);
            if(isReverse) {
                Collections.reverse(mMessageList);
            }
            MLog.d(TAG, "loadInitial list size:" + list.size() + " params:[" + params.requestedStartPosition + " " + params.requestedLoadSize + " " + params.pageSize + "]");
            // The whole list is delivered at position 0, whatever start position or load size was
            // requested.
            callback.onResult(mMessageList, 0);
        }catch (Exception e){
            MLog.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<IMMessage> callback) {
        MLog.d(TAG, "loadRange params:[" + params.startPosition + " " + params.loadSize + "]");
        int pos = params.startPosition;
        // Returns everything from startPosition to the end and ignores loadSize. For example,
        // startPosition 20 with 50 messages returns 30 items, and a start at or past the end
        // returns an empty list.
        if(pos < mMessageList.size()) {
            callback.onResult(mMessageList.subList(pos, mMessageList.size()));
        } else {
            callback.onResult(Collections.<IMMessage>emptyList());
        }
    }
}
