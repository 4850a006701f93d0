package com.tencent.melonteam.framework.chat.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatConversationService;
import com.tencent.melonteam.framework.chat.IConversationList;
import com.tencent.melonteam.log.MLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import hms.protocol.HMSConversation;
import hms.protocol.HMSDisposableCallback;
import hms.protocol.HMSMessage;
import hms.protocol.HmsCore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The conversations that a filter picks from the core's sessions, newest first, kept up to date
 * on the main thread while a core is set; each change is reported to the listeners, and the red
 * point total (the unread messages of the conversations that are not muted) to its LiveData.
 */
public class ConversationList implements IConversationList {
    private static final String TAG = "ra.im.c.ConversationList";

    private final Function1<HMSConversation, Boolean> mSessionFilter;
    private final Function1<HMSMessage, Boolean> mLastMessageFilter;
    private final String mTag;
    private final List<IChatConversationService.UpdateConversationListener> mListeners = new CopyOnWriteArrayList<>();
    private final MutableLiveData<Integer> mTotalRedPointCount = new MutableLiveData<>();
    private List<IChatConversation> mConversations = Collections.emptyList();
    private long mRedPointCount;
    private HMSDisposableCallback<List<HMSConversation>> mObservation;

    public ConversationList(Function1<HMSConversation, Boolean> sessionFilter,
                            Function1<HMSMessage, Boolean> lastMessageFilter, String tag) {
        mSessionFilter = sessionFilter;
        mLastMessageFilter = lastMessageFilter;
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    /** Follows the sessions of this core; a null core leaves the list as it is. */
    public void setHMSCore(HmsCore core) {
        if (core == null) {
            return;
        }
        stopObserving();
        mObservation = new HMSDisposableCallback<>(this::onSessions);
        core.observeConversations(mLastMessageFilter, mObservation);
    }

    private Unit onSessions(List<HMSConversation> sessions) {
        List<IChatConversation> conversations = new ArrayList<>();
        long redPoints = 0;
        for (HMSConversation session : sessions) {
            if (mSessionFilter == null || mSessionFilter.invoke(session)) {
                ChatConversation conversation = new ChatConversation(session);
                conversations.add(conversation);
                if (!conversation.mDoNotDisturb) {
                    redPoints += conversation.mUnReadCount;
                }
            }
        }
        mConversations = Collections.unmodifiableList(conversations);
        mRedPointCount = redPoints;
        mTotalRedPointCount.setValue((int) redPoints);
        MLog.d(TAG, mTag + " refresh size:" + conversations.size() + " red points:" + redPoints);
        for (IChatConversationService.UpdateConversationListener listener : mListeners) {
            listener.onRefresh(mConversations);
        }
        return Unit.INSTANCE;
    }

    @Override
    public int getCacheTotalCount() {
        return mConversations.size();
    }

    @Override
    public List<IChatConversation> getDataArray() {
        return mConversations;
    }

    @Override
    public List<IChatConversation> getDataArray(int start, int count) {
        List<IChatConversation> all = mConversations;
        int from = Math.max(0, Math.min(start, all.size()));
        int to = Math.max(from, Math.min(all.size(), start + count));
        return all.subList(from, to);
    }

    @Override
    public long getTotalRedPointCount() {
        return mRedPointCount;
    }

    @Override
    public LiveData<Integer> getListTotalRedPointCount() {
        return mTotalRedPointCount;
    }

    @Override
    public void addConversationListChangedListener(IChatConversationService.UpdateConversationListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeConversationListChangedListener(IChatConversationService.UpdateConversationListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void disposeList() {
        stopObserving();
        mListeners.clear();
        mConversations = Collections.emptyList();
        mRedPointCount = 0;
    }

    private void stopObserving() {
        if (mObservation != null) {
            mObservation.dispose();
            mObservation = null;
        }
    }
}
