/*
 * Keeps an app-side copy of one session's messages in step with an HMS SDK message list and hands
 * it to the chat UI. initMsgList asks the HmsCore held by ChatService for a list, converts each
 * SDK message with HMSMessageConverter into mList, and registers this object as the list's change
 * listener. The onChanged, onInserted and onRemoved callbacks then patch mList at the same indices
 * and ping the update callback. getDataArray returns a reversed, read-only snapshot, and dispose
 * detaches everything so later callbacks do nothing.
 */
package com.tencent.melonteam.framework.chat.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.IMessageList;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.HMSMessageConverter;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hms.protocol.HMSListChangeListener;
import hms.protocol.HMSMessage;
import hms.protocol.HMSMessageList;
import hms.protocol.HmsCore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MessageList implements IMessageList, HMSListChangeListener {
    private static final String TAG = "ra.im.aio..MessageList";
    private String mSid;
    private HMSMessageList mMessageListLogic;
    private HMSMessageConverter mMessageConverter;
    private IMsgListUpdateCallback mMsgListUpdateCallback;
    /**
     * Holds converted messages at the same indices as mMessageListLogic; every change callback
     * below relies on that one-to-one index match.
     */
    private List<IMMessage> mList = new ArrayList<>();

    private MutableLiveData<Boolean> mHasDiscontinuousNewMessagesLiveData = new MutableLiveData<>();
    private Function1<List<IMMessage>, Void> mAddFriendTipsFunc;
    /**
     * Bridges the SDK's discontinuity observable into LiveData; because it uses setValue, LiveData
     * requires this to run on the main thread.
     */
    private Function1<Boolean, Unit> mHasDiscontinuousNewMessagesObserver =
            has -> {
                mHasDiscontinuousNewMessagesLiveData.setValue(has);
                return null;
            };
    private Function1<HMSMessage, Boolean> mMessageFilter;

    /**
     * The constructor already loads the list; if ChatService has no HmsCore yet, the object stays
     * empty and inert until initMsgList is called again.
     */
    public MessageList(String sid, Function1<HMSMessage, Boolean> messageFilter) {
        mSid = sid;
        mMessageConverter = ((ChatService) RAF.getModule("IChatService")).getMsgConverter();
        mMessageFilter = messageFilter;
        initMsgList();
    }

    public void setCheckShowAddFriendTipsFunc(Function1<List<IMMessage>, Void> checkFunc) {
        mAddFriendTipsFunc = checkFunc;
    }

    @Override
    public void initMsgList() {
        // Calling dispose first makes initMsgList repeatable: the previous SDK list is closed and
        // mList emptied before reloading.
        dispose();
        MLog.d(TAG, "initMsgList sid:" + mSid);
        HmsCore hmsCore = ((ChatService) RAF.getModule("IChatService")).getHMSCore();
        if (hmsCore == null) {
            MLog.e(TAG, "initMsgList failed sid:" + mSid);
            return;
        }
        mMessageListLogic =
                hmsCore.createMessageList(
                        mSid,
                        null,
                        30,
                        0,
                        1000,
                        true,
                        mMessageFilter);

        // Observer and listener are attached here and removed together in dispose.
        mMessageListLogic.getDiscontinuousObservable().addObserver(mHasDiscontinuousNewMessagesObserver);
        mMessageListLogic.setListener(this);
        if (mMessageListLogic.getSize() > 0) {
            for (int i = 0; i < mMessageListLogic.getSize(); i++) {
                mList.add(mMessageConverter.convert2IMMsg(mMessageListLogic.getMessage(i)));
            }
            notifyUpdateCallback();
            MLog.d(TAG, "initMsgList size:" + mList.size());
        }
    }


    @Override
    public void setMsgListUpdateCallback(IMsgListUpdateCallback callback) {
        mMsgListUpdateCallback = callback;
    }

    @Override
    public List<IChatMessage> getDataArray() {
        // The copy keeps the add-friend hook and the reversal away from mList; the hook sees the
        // list in SDK order before reversal, and its return value is ignored. Example: mList [m0,
        // m1, m2] comes back as [m2, m1, m0].
        List data = new ArrayList<>(mList.size());

        data.addAll(mList);
        if (mAddFriendTipsFunc != null) {
            mAddFriendTipsFunc.invoke(data);
        }
        Collections.reverse(data);
        MLog.v(TAG, "getDataArray data size:" + data.size() + data.toString());
        return Collections.unmodifiableList(data);
    }

    @Override
    public void getMoreHistoryMessageList() {
        MLog.d(TAG, "getMoreHistoryMessageList");
        // Does nothing after dispose or a failed init, since no SDK list exists then.
        if (mMessageListLogic != null) {
            mMessageListLogic.loadHistory();
        }
    }

    @Override
    public void getMoreNewMessageList() {
        MLog.d(TAG, "getMoreNewMessageList");
        if (mMessageListLogic != null) {
            mMessageListLogic.loadNew();
        }
    }


    @Override
    public void dispose() {
        MLog.d(TAG, "dispose");
        if (mMessageListLogic != null) {
            // Listener and observer are detached before close, and the nulled field is what the
            // change callbacks check to ignore late calls.
            mMessageListLogic.setListener(null);
            mMessageListLogic.getDiscontinuousObservable().removeObserver(mHasDiscontinuousNewMessagesObserver);
            mMessageListLogic.close();
            mMessageListLogic = null;
        }
        mList.clear();
    }

    @Override
    public LiveData<Boolean> hasDiscontinuousNewMessagesLiveData() {
        return mHasDiscontinuousNewMessagesLiveData;
    }

    @Override
    public void onChanged(int position, int count) {
        MLog.d(TAG, " onChanged old list size:" + mList.size() + " position:" + position + " count:" + count);
        if (mMessageListLogic == null) {
            MLog.d(TAG, "list is disposed");
            return;
        }

        // Replaces entries in place, so position + count must not exceed mList.size() or set
        // throws.
        if (count > 0) {
            for (int i = 0;
                 i < count;
                 i++) {
                mList.set(position + i, mMessageConverter.convert2IMMsg(mMessageListLogic.getMessage(position + i)));
            }
            notifyUpdateCallback();
        }
    }

    @Override
    public void onInserted(int position, int count) {
        MLog.d(TAG, " onInserted old list size:" + mList.size() + " position:" + position + " count:" + count);
        if (mMessageListLogic == null) {
            MLog.d(TAG, "list is disposed");
            return;
        }


        if (count > 0) {
            for (int i = 0; i < count; i++) {

                IMMessage msg = mMessageConverter.convert2IMMsg(mMessageListLogic.getMessage(position + i));
                // Inserting at position + i keeps the new block contiguous and in SDK order:
                // inserting two at position 1 into [a, b] gives [a, x0, x1, b].
                mList.add(position + i, msg);
            }
            notifyUpdateCallback();
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        MLog.d(TAG, " onRemoved old list size:" + mList.size() + " position:" + position + " count:" + count);
        if (mMessageListLogic == null) {
            MLog.d(TAG, "list is disposed");
            return;

        }

        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // Removing at the same index each time works because each removal shifts the rest
                // left: position 2, count 3 drops original indices 2, 3 and 4.
                mList.remove(position);
            }

            notifyUpdateCallback();
        }
    }

    /**
     * Sends a bare refresh with no range, so the receiver can't tell which items changed; does
     * nothing when no callback is set.
     */
    public void notifyUpdateCallback() {
        if (mMsgListUpdateCallback != null) {
            mMsgListUpdateCallback.onRefresh();
        }
    }
}
