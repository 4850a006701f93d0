/*
 * Wraps an HmsCore message center to answer conversation queries and edits through IBaseCallback,
 * and builds filtered ConversationList views (all, friend, stranger, and one per group tag) that
 * are created on first request and cached. Each asynchronous method checks that a core is set,
 * forwards the request to an HmsCore call, and maps HMSResult.Success to onSuccess and any other
 * result to onFailed. setHMScore can arrive before or after the lists exist, because it pushes the
 * core into every list already built. The friend filter has side effects: it starts deletion of
 * unmatched conversations, with mPendingDeleteSet blocking repeats, and it promotes strangers to
 * friend type 100. Deleting a conversation also writes an empty extension for it and notifies the
 * registered delete listeners.
 */
package com.tencent.melonteam.framework.chat.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatConversationService;
import com.tencent.melonteam.framework.chat.IConversationList;
import com.tencent.melonteam.framework.chat.pb.c2c_chat.C2CSessionBusinessBuffer;
import com.tencent.melonteam.framework.chat.pb.group_info.GroupType;
import com.tencent.melonteam.framework.chat.pb.im.ConversationDraft;
import com.tencent.melonteam.framework.chat.pb.im.ConversationExtension;
import com.tencent.melonteam.framework.chat.pb.im.IMTextElem;
import com.tencent.melonteam.log.MLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import hms.protocol.BoolDefaults;
import hms.protocol.HMSConversation;
import hms.protocol.HMSDisposableCallback;
import hms.protocol.HMSMessage;
import hms.protocol.HMSRemindType;
import hms.protocol.HMSResult;
import hms.protocol.HmsCore;
import hms.protocol.SchemePlaceholders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okio.ByteString;

/**
 * Implement class of interface {@link IChatConversationService}
 * Manage CRUD of conversation
 */
public class ChatConversationService implements IChatConversationService {

    /**
     * Prefix shared by every MLog call in this class, so its log lines can be grouped by tag.
     */
    private static final String TAG = "ra.im.c.ChatConversationService";
    // message center
    private HmsCore mMsgCore;
    /**
     * Null until getAllConversationList first builds it, and reset to null by
     * disposeConversationList so the next getter call builds a fresh list.
     */
    private IConversationList mConversationList;
    /**
     * Built lazily by getFriendConversationList with the friend filter and the hidden-message
     * filter, and cleared again by disposeConversationList.
     */
    private IConversationList mFriendConversationList;
    /**
     * Built lazily by getStrangerConversationList. Its sessions are exactly those the all-tab
     * filter rejects as C2C with friend type 0.
     */
    private IConversationList mStrangerConversationList;
    /**
     * Group lists are found by a linear search on their tag. The initial capacity matches the
     * GroupType count, but the list can hold one extra entry because a null type gets its own
     * "group-all" list.
     */
    private List<IConversationList> mGroupConversationLists = new ArrayList<>(GroupType.values().length);

    /**
     * Listeners run in registration order, and only after removeSession succeeds. Duplicates are
     * not filtered, so a listener added twice is called twice.
     */
    private List<IDeleteConversationListener> mDeleteEventListeners = new ArrayList<>();

    // session filter
    private Function1<HMSConversation, Boolean> mStrangerSessionFilter = new Function1<HMSConversation, Boolean>() {
        @Override
        public Boolean invoke(HMSConversation session) {
            return session.getType() == HMSConversation.SessionType.C2C &&
                           session.getFriendType() == 0;
        }
    };

    /**
     * Holds the sids whose unmatch deletion is in flight. A sid is added before deleteConversation
     * starts and removed in either callback, so it stays here only while that removal is pending.
     */
    private Set<String> mPendingDeleteSet = Collections.synchronizedSet(new HashSet<>());
    /**
     * Decides friend-list membership in a fixed order: non-C2C sessions are rejected, then the
     * decoded buffer is checked, and friend type 100 is the fallback. For example, a buffer with
     * isUnMatch true returns false and starts a delete; a buffer with hasSendMessage {toUid: true}
     * on a friend-type-0 session triggers an update to type 100 and returns true.
     */
    private Function1<HMSConversation, Boolean> mFriendsSessionFilter = new Function1<HMSConversation, Boolean>() {
        @Override
        public Boolean invoke(HMSConversation session) {
            if (session.getType() != HMSConversation.SessionType.C2C) {
                return false;
            }
            // A non-empty business buffer is checked first. When it has no sent-message record,
            // the friend type 100 check still decides the result.
            if (session.getBusinessBuffer() != null && ((byte[])session.getBusinessBuffer()).length != 0 ) {
                // Decode failures from IOException or IllegalStateException are only logged.
                // Control then falls through to the friend type 100 check below the try block.
                try {
                    C2CSessionBusinessBuffer buffer =
                        C2CSessionBusinessBuffer.ADAPTER.decode((byte[])session.getBusinessBuffer());
                    MLog.d(TAG, "sessionId: " + session.getSid() + ", buffer: " + buffer +
                        ", lastMessageClientKey: " + (session.getLastMessage() == null ? "null" : session.getLastMessage().getClientKey()) +
                        ", friendType: " + session.getFriendType() +
                        ", toUid: " + session.getToUid());

                    // 带有unMatch标签的会话需要删除
                    if (BoolDefaults.orDefault(buffer.isUnMatch, false)) {
                        MLog.d(TAG, "find unMatch conversation, delete it");
                        // The filter may run again on the same session before its removal
                        // finishes. This guard stops a second removeSession for that sid, and the
                        // session still stays out of the list.
                        if (mPendingDeleteSet.contains(session.getSid())) {
                            MLog.w(TAG, "pending delete sid: " + session.getSid() + ", return directly");
                            return false;
                        }
                        mPendingDeleteSet.add(session.getSid());
                        // Removal is asynchronous and the filter returns false at once, so the
                        // session is hidden before it is actually gone. The failure callback
                        // clears the pending sid, which lets a later pass of the filter try the
                        // delete again.
                        ChatConversationService.this.deleteConversation(session.getSid(), new IBaseCallback() {
                            @Override
                            public void onSuccess(@Nullable Object obj) {
                                MLog.d(TAG, "delete unMatch Conversation" + session.getSid() + " successfully");
                                mPendingDeleteSet.remove(session.getSid());
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                mPendingDeleteSet.remove(session.getSid());
                                MLog.e(TAG, "delete unMatch Conversation" + session.getSid() + " error: " + errorCode + ", msg: " + errorMsg);
                            }
                        });
                        return false;
                    }
                    // 存在已发送消息记录
                    if (buffer.hasSendMessage != null && !buffer.hasSendMessage.isEmpty()) {
                        // 如果是陌生人会话，且记录了向对方发送过消息，则修改为好友类型
                        if (session.getFriendType() == 0 &&
                            buffer.hasSendMessage.containsKey(session.getToUid()) &&
                            BoolDefaults.orDefault(buffer.hasSendMessage.get(session.getToUid()), false)) {
                            // The callback is null, so a failed update is only logged. The filter
                            // returns true whatever the update's outcome; the new type shows up
                            // only once the core reports the changed session.
                            updateConversationFriendType(session.getToUid(), 100,null);
                        }
                        // Any non-empty hasSendMessage map makes the session a friend. For
                        // example, {otherUid: true} on a friend-type-0 session skips the update
                        // above and still returns true.
                        return true;
                    }
                    // Reached when the buffer decoded with no unmatch flag and an empty or absent
                    // send record, so the stored friend type alone decides.
                    return session.getFriendType() == 100;
                } catch (IOException e) {
                    MLog.e(TAG, e.getMessage());
                }catch (IllegalStateException e) {
                    MLog.e(TAG, e.getMessage());
                }
            }
            // Reached when the buffer is null, empty, or failed to decode.
            if (session.getFriendType() == 100) {
                return true;
            }
            return false;
        }
    };

    // 所有会话页会话过滤条件
    private Function1<HMSConversation, Boolean> sMsgTabSessionFilter = new Function1<HMSConversation, Boolean>() {
        @Override
        public Boolean invoke(HMSConversation session) {
            if (session.getType() == HMSConversation.SessionType.CHAT_ROOM) {
                return false;
            }
            if (session.getType() == HMSConversation.SessionType.C2C &&
                    session.getFriendType() == 0) {
                return false;
            }
            if (session.getType() == HMSConversation.SessionType.GROUP) {
              if (session.getRemindType() == HMSRemindType.DoNotDisturb) {
                return false;
              }
            }

            // 过滤客服
            if (MsgUtils.isAdminUid(session.getToUid()))  {
                return false;
            }

            // 群消息全屏蔽
            if (session.getType() == HMSConversation.SessionType.GROUP) {
                return false;
            }
            return true;
        }
    };

    // C2C 会话最后一条消息过滤条件
    private Function1<HMSMessage, Boolean> c2cLastMessageFilter = new Function1<HMSMessage, Boolean>() {
        @Override
        public Boolean invoke(HMSMessage message) {
            if (message.isHidden()) {
                return false;
            }

            return true;
        }
    };

    /**
     * Admits only GROUP-type sessions. getGroupConversationList builds one instance per group list
     * tag.
     */
    private static class GroupSessionFilter implements Function1<HMSConversation, Boolean> {
        private GroupType groupType;

        public GroupSessionFilter(GroupType groupType) {
            this.groupType = groupType;
        }

        @Override
        public Boolean invoke(HMSConversation session) {
            if (session.getType() != HMSConversation.SessionType.GROUP) {
                return false;
            }
            if (groupType == null) {
                return true;
            }
            return true;
        }
    }

    /**
     * A null argument clears mMsgCore but leaves the lists already built holding the previous
     * core. A non-null core is pushed into every existing list, and lists built later receive it
     * when they are created. The casts require every list to be a ConversationList.
     */
    public void setHMScore(HmsCore hmCore) {
        MLog.i(TAG, "setHMScore");
        mMsgCore = hmCore;
        if (mMsgCore != null) {
            if (mConversationList != null) {
                ((ConversationList) mConversationList).setHMSCore(mMsgCore);
            }
            if (mFriendConversationList != null) {
                ((ConversationList) mFriendConversationList).setHMSCore(mMsgCore);
            }
            if (mStrangerConversationList != null) {
                ((ConversationList) mStrangerConversationList).setHMSCore(mMsgCore);
            }
            for (IConversationList list : mGroupConversationLists) {
                ((ConversationList) list).setHMSCore(mMsgCore);
            }
        }
    }

    @Override
    public IConversationList getAllConversationList() {
        // Built with whatever mMsgCore holds now, which may be null; a later setHMScore call fills
        // it in.
        if (mConversationList == null) {
            mConversationList = new ConversationList(sMsgTabSessionFilter, null, "all");
            ((ConversationList) mConversationList).setHMSCore(mMsgCore);
        }

        return mConversationList;
    }

    @Override
    public IConversationList getFriendConversationList() {
        // Uses the same lazy pattern as the all list, adding the hidden-message filter for
        // choosing the last message.
        if (mFriendConversationList == null) {
            mFriendConversationList = new ConversationList(mFriendsSessionFilter, c2cLastMessageFilter, "friend");
            ((ConversationList) mFriendConversationList).setHMSCore(mMsgCore);
        }

        return mFriendConversationList;
    }

    @Override
    public IConversationList getStrangerConversationList() {
        // Uses the same lazy pattern as the friend list, with the stranger session filter.
        if (mStrangerConversationList == null) {
            mStrangerConversationList = new ConversationList(mStrangerSessionFilter, c2cLastMessageFilter, "stranger");
            ((ConversationList) mStrangerConversationList).setHMSCore(mMsgCore);
        }

        return mStrangerConversationList;
    }

    @Override
    public IConversationList getGroupConversationList(GroupType groupType) {
        String groupTag;
        // The tag both identifies the cached list and is passed to the new list. For example, null
        // gives "group-all" and a type X gives "group-X".
        if (groupType == null) {
            groupTag = "group-all";
        } else {
            groupTag = "group-" + groupType.name();
        }
        for ( IConversationList  list : mGroupConversationLists) {
            if (TextUtils.equals(((ConversationList) list).getTag(), groupTag)) {
                return list;
            }
        }
        // No list with this tag exists yet, so one is built and cached; repeated calls return this
        // same instance until disposeConversationList clears the cache.
        ConversationList list = new ConversationList(new GroupSessionFilter(groupType), null, groupTag);
        list.setHMSCore(mMsgCore);

        mGroupConversationLists.add(list);

        return list;
    }

    /**
     * Builds a new summary conversation on every call from a snapshot of the stranger list,
     * returning null when that list is empty. The unread count is cast from the list's total red
     * point count to int. The last message is taken from element 0 and must be an IMMessage for
     * the cast to work.
     */
    @Override
    public IChatConversation getStrangerGroupConversation() {
        IConversationList strangerList = getStrangerConversationList();
        List<IChatConversation> strangerArray = strangerList.getDataArray();
        if (strangerArray.size() > 0) {
            IChatConversation chatConversation =  new ChatConversation(IChatConversation.ConversationType.Stranger_Group,
                "fake_stranger_group",
                    null,
                    "陌生人消息",
                System.currentTimeMillis(),
                    -1,
                (int)strangerList.getTotalRedPointCount(),
                (IMMessage) strangerArray.get(0).getLastMessage());
            return chatConversation;
        }
        return null;
    }

    /**
     * Wraps the single sid in a list and reuses queryConversations. An empty result is reported as
     * onFailed(-1), and only the first returned conversation is used.
     */
    @Override
    public void getConversation(final String sid, final IBaseCallback<IChatConversation> callback) {
        if (mMsgCore != null) {
            List<String> sidList = new ArrayList<String>(1);
            sidList.add(sid);
            mMsgCore.queryConversations(sidList, true, true, new HMSDisposableCallback<>(result -> {
                if (result instanceof HMSResult.Success) {
                    HMSResult.Success<List<HMSConversation>> success = (HMSResult.Success<List<HMSConversation>>) result;
                    if (success.getValue().isEmpty()) {
                        MLog.d(TAG, "getConversation failed:" + sid + "can't find conversation");
                        callback.onFailed(-1, "can't find conversation");
                    } else {
                        callback.onSuccess(new ChatConversation(success.getValue().get(0)));
                        MLog.d(TAG, "getConversation success sid:" + sid);
                    }

                } else {
                    // Every result that is not a Success is cast to Failure, and its error code
                    // and message are passed straight to the caller.
                    HMSResult.Failure<List<HMSConversation>> failure = (HMSResult.Failure<List<HMSConversation>>) result;
                    callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
                    MLog.i(TAG, "getConversation failed:" + failure.getError().getCode() + " msg:"  + failure.getError().getMessage());
                }
                return null;
            }));
        } else {
            callback.onFailed(700000, "msg core error");
            MLog.e(TAG, "getConversation failed msg core error");
        }
    }

    /**
     * Unlike getConversation, this fails with code 700000 and returns early when no core is set. A
     * non-empty result is mapped in the order the core returns it, and there is no check that
     * every requested sid was found.
     */
    @Override
    public void getConversationList(final List<String> sidList, final IBaseCallback<List<IChatConversation>> callback) {
        if (mMsgCore == null) {
            callback.onFailed(700000, "msg core error");
            MLog.e(TAG, "getConversationList failed. msg core error");
            return;
        }

        mMsgCore.queryConversations(sidList, true, true, new HMSDisposableCallback<>(result -> {
            if (result instanceof HMSResult.Success) {
                HMSResult.Success<List<HMSConversation>> success = (HMSResult.Success<List<HMSConversation>>) result;
                List<HMSConversation> sessionList = success.getValue();
                if (sessionList.isEmpty()) {
                    MLog.d(TAG, "getConversation failed:" + sidList + "can't find conversation");
                    callback.onFailed(-1, "can't find conversation");
                } else {
                    List<IChatConversation> conversationList = new ArrayList<>();
                    for (HMSConversation session : sessionList) {
                        ChatConversation conversation = new ChatConversation(session);
                        conversationList.add(conversation);
                    }
                    callback.onSuccess(conversationList);
                }
            } else {
                HMSResult.Failure<List<HMSConversation>> failure = (HMSResult.Failure<List<HMSConversation>>) result;
                callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
                MLog.i(TAG, "getConversationList failed:" + failure.getError().getCode() + " msg:"  + failure.getError().getMessage());
            }
            return null;
        }));
    }

    /**
     * Disposes each cached list and drops the references, so the getters build fresh lists later.
     * Callers still holding an old reference keep a disposed list.
     */
    @Override
    public void disposeConversationList() {
        MLog.i(TAG, "disposeConversationList");
        if (mConversationList != null) {
            mConversationList.disposeList();
            mConversationList = null;
        }

        if (mFriendConversationList != null) {
            mFriendConversationList.disposeList();
            mFriendConversationList = null;
        }

        if (mStrangerConversationList != null) {
            mStrangerConversationList.disposeList();
            mStrangerConversationList = null;
        }

        for (IConversationList list : mGroupConversationLists) {
            list.disposeList();
        }
        mGroupConversationLists.clear();;
    }

    /**
     * The callback is optional. A failure is logged whether or not a callback was given.
     */
    @Override
    public void setConversationRead(final String sid, @Nullable final IBaseCallback<Void> callback) {
        if (mMsgCore != null) {
            MLog.i(TAG, "setConversationRead " + sid);
            mMsgCore.markSessionRead(sid, new HMSDisposableCallback<>(result -> {
                if (result instanceof HMSResult.Success) {
                   if (callback != null) {
                       callback.onSuccess(null);
                   }
                } else {
                    if (callback != null) {
                        HMSResult.Failure<Unit> failure = (HMSResult.Failure<Unit>) result;
                        callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
                    }
                    HMSResult.Failure<Unit> failure = (HMSResult.Failure<Unit>) result;
                    MLog.i(TAG, "setConversationRead failed:" + failure.getError().getCode() + " msg:" + failure.getError().getMessage());
                }
                return null;
            }));
        } else  {
            if (callback != null) {
                callback.onFailed(700000, "msg core error");
            }
            MLog.e(TAG, "setConversationRead failed msg core error");
        }
    }

    /**
     * Maps the interface conversation type to an HMS session type with
     * ChatConversation.getSessionType. The callback is required on every path.
     */
    @Override
    public void createConversation(IChatConversation.ConversationType type,
                                   List<String> uids,
                                   @Nullable String name,
                                   @Nullable String icon_url,
                                   @Nullable byte[] recommend_info,
                                   final IBaseCallback<IChatConversation> callback) {
        if (mMsgCore != null) {
            mMsgCore.createSession(ChatConversation.getSessionType(type), uids, name, icon_url, recommend_info,
                new HMSDisposableCallback<>(result -> {
                if (result instanceof HMSResult.Success) {
                    HMSResult.Success<HMSConversation> success = (HMSResult.Success<HMSConversation>) result;
                    MLog.d(TAG, "createConversation success sid:" + success.getValue().getSid());
                    callback.onSuccess(new ChatConversation(success.getValue()));
                } else {
                    HMSResult.Failure<HMSConversation> failure = (HMSResult.Failure<HMSConversation>) result;
                    MLog.i(TAG, "createConversation failed:" + failure.getError().getCode() + " msg:" + failure.getError().getMessage());
                    callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
                }
                return null;
            }));
        } else {
            MLog.e(TAG, "createConversation failed. msg core error");
            callback.onFailed(700000, "msg core error");
        }
    }

    /**
     * removeSession and saveExtension are issued one after the other without waiting, so the empty
     * extension is written even if the removal fails. The callback may be null here, which the
     * friend filter's callers do not rely on but deleteConversationFromUin passes through.
     */
    @Override
    public void deleteConversation(final String sid, final IBaseCallback callback) {
        MLog.d(TAG, "deleteConversation :" + sid);
        if (mMsgCore != null) {
            mMsgCore.removeSession(sid, new HMSDisposableCallback<>(result -> {
                if (result instanceof HMSResult.Success) {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                    MLog.d(TAG, "deleteConversation success sid:" + sid);
                    // Listeners are notified after the caller's onSuccess, and only when the
                    // removal succeeded.
                    for (IDeleteConversationListener listener : mDeleteEventListeners) {
                        listener.onConversationDeleted(sid);
                    }
                } else {
                    if (callback != null) {
                        HMSResult.Failure<Unit> failure = (HMSResult.Failure<Unit>) result;
                        callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
                    }
                    HMSResult.Failure<Unit> failure = (HMSResult.Failure<Unit>) result;
                    MLog.i(TAG, "deleteConversation failed:" + failure.getError().getCode() + " msg:" + failure.getError().getMessage());
                }
                return null;
            }));

            //存扩展字段
            saveExtension(sid, (new ConversationExtension.Builder()).build(),
                new IBaseCallback<ConversationExtension>() {
                    @Override
                    public void onSuccess(@Nullable ConversationExtension conversationExtension) {
                        MLog.d(TAG, "deleteExtension success sid:" + sid);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        MLog.d(TAG, "deleteExtension failed sid:" + sid + ", errorCode: " + errorCode + ", msg: " + errorMsg);
                    }
                });
        } else {
            if (callback != null) {
                callback.onFailed(700000, "msg core error");
            }
            MLog.e(TAG, "deleteConversation failed. msg core error");
        }

    }

    /**
     * Looks up the C2C conversation by the peer's uin and wraps a success in a ChatConversation.
     * The callback is required.
     */
    @Override
    public void getC2CConversationWithUin(String uin, IBaseCallback<IChatConversation> callback) {
        if (mMsgCore == null) {
            callback.onFailed(700000, "msg core error");
            MLog.e(TAG, "getC2CConversationWithUin failed. msg core error");
            return;
        }

        MLog.d(TAG, "getC2CConversationWithUin :" + uin);
        mMsgCore.queryC2cConversation(uin, new HMSDisposableCallback<>(result -> {
            if (result instanceof HMSResult.Success) {
                HMSResult.Success<HMSConversation> success = (HMSResult.Success<HMSConversation>) result;
                MLog.d(TAG, "getC2CConversationWithUin success sid:" + success.getValue().getSid());
                callback.onSuccess(new ChatConversation(success.getValue()));
            } else {
                HMSResult.Failure<HMSConversation> failure = (HMSResult.Failure<HMSConversation>) result;
                MLog.i(TAG, "getC2CConversationWithUin failed:" + failure.getError().getCode() + " msg:" + failure.getError().getMessage());
                callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
            }
            return null;
        }));
    }

    /**
     * Works in two steps: resolve the uin to a sid, then call deleteConversation with the caller's
     * callback. A failed lookup is forwarded unchanged. This method calls the callback directly,
     * so unlike deleteConversation it needs a non-null one.
     */
    @Override
    public void deleteConversationFromUin(String uin, IBaseCallback callback) {
        if (mMsgCore == null) {
            callback.onFailed(700000, "msg core error");
            MLog.e(TAG, "deleteConversationFromUin failed. msg core error");
            return;
        }
        MLog.d(TAG, "deleteConversationFromUin :" + uin);
        getC2CConversationWithUin(uin, new IBaseCallback<IChatConversation>(){

            @Override
            public void onSuccess(IChatConversation conversation) {
                deleteConversation(conversation.getSid(), callback);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    @Override
    @Deprecated
    public void updateConversationDraft(String sid, String draftContent, final IBaseCallback<ConversationExtension> callback) {
        MLog.d(TAG, "start updateConversationDraft sid:" + sid + " draftContent:" +  draftContent);
        if (mMsgCore == null) {
            callback.onFailed(700000, "msg core error");
            MLog.e(TAG, "updateConversationDraft failed. msg core error");
            return;
        }
        ConversationExtension conversationExtension = null;
        // Empty or null text leaves the extension null, and that null is what gets saved.
        // Otherwise the text is encoded as UTF-8 and stamped with the current time in
        // milliseconds.
        if (!TextUtils.isEmpty(draftContent)) {
            IMTextElem textElem = (new IMTextElem.Builder())
                .content(ByteString.encodeUtf8(draftContent))
                .build();
            ConversationDraft draft  = new ConversationDraft.Builder()
                .draft(textElem)
                .time_stamp(System.currentTimeMillis()).build();
            conversationExtension = (new ConversationExtension.Builder())
                .draft_extension(draft)
                .build();
        }
        saveExtension(sid, conversationExtension, callback);
    }

    @Override
    public void updateConversationDraft2(String sid, List<ConversationDraft.DraftSpan> draftContent, final IBaseCallback<ConversationExtension> callback) {
        MLog.d(TAG, "start updateConversationDraft2 sid:" + sid + " draftContent:" + (draftContent == null ? "" : draftContent.toString()));
        if (mMsgCore == null) {
            callback.onFailed(700000, "msg core error");
            MLog.e(TAG, "updateConversationDraft2 failed. msg core error");
            return;
        }
        ConversationExtension conversationExtension = null;
        // A null or empty span list leaves the extension null. Otherwise the spans are stored as
        // given, with a fresh millisecond timestamp.
        if (draftContent != null && !draftContent.isEmpty()) {
            ConversationDraft draft  = new ConversationDraft.Builder()
                .draftSpanList(draftContent)
                .time_stamp(System.currentTimeMillis()).build();
            conversationExtension = (new ConversationExtension.Builder())
                .draft_extension(draft)
                .build();
        }
        saveExtension(sid, conversationExtension, callback);
    }

    /**
     * Checks for a core and then passes the caller's extension to saveExtension unchanged.
     */
    @Override
    public void updateConversationExtension(String sid, ConversationExtension conversationExtension, final IBaseCallback<ConversationExtension> callback) {
        MLog.d(TAG, "start updateConversationExtension sid:" + sid + " ConversationExtension:"
            + conversationExtension);
        if (mMsgCore == null) {
            callback.onFailed(700000, "msg core error");
            MLog.e(TAG, "updateConversationExtension failed. msg core error");
            return;
        }

        saveExtension(sid, conversationExtension, callback);
    }

    /**
     * Has no null check on mMsgCore; every caller checks it before calling. On success, onSuccess
     * receives the extension that was passed in, which may be null, rather than a value read back
     * from the core.
     */
    private void saveExtension(final String sid, final ConversationExtension conversationExtension, final IBaseCallback<ConversationExtension> callback) {
        mMsgCore.saveSessionExtension(sid, conversationExtension, new HMSDisposableCallback<>(result -> {
            if (result instanceof HMSResult.Success) {
                MLog.d(TAG, "saveExtension success sid:" + sid);
                callback.onSuccess(conversationExtension);
            } else {
                HMSResult.Failure<Unit> failure = (HMSResult.Failure<Unit>) result;
                MLog.i(TAG, "saveExtension failed:" + failure.getError().getCode() + " msg:" + failure.getError().getMessage());
                callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
            }
            return null;
        }));
    }

    /**
     * Always sets hasShowFriendTips to 1. When the conversation has draft spans, they are written
     * in the same extension with a new timestamp; with no spans, only the tips flag is written.
     */
    public void updateConversationFriendTipsStatus(ChatConversation chatConversation, IBaseCallback<ConversationExtension> callback) {
        MLog.d(TAG, "start updateConversationFriendTipsStatus sid:" + chatConversation.mSid);
        if (mMsgCore == null) {
            callback.onFailed(700000, "msg core error");
            MLog.e(TAG, "updateConversationDraft failed. msg core error");
            return;
        }
        ConversationExtension conversationExtension;
        if (chatConversation.getDraftSpanList() == null || chatConversation.getDraftSpanList().isEmpty()) {
            conversationExtension  =(new ConversationExtension.Builder())
                .hasShowFriendTips(1).build();

        } else {
            ConversationDraft draft  = new ConversationDraft.Builder()
                .draftSpanList(chatConversation.getDraftSpanList())
                .time_stamp(System.currentTimeMillis()).build();
            conversationExtension = (new ConversationExtension.Builder())
                .draft_extension(draft)
                .hasShowFriendTips(1)
                .build();
        }
        saveExtension(chatConversation.mSid, conversationExtension, callback);
    }

    /**
     * Requires a non-null callback on every path; a success reports null.
     */
    @Override
    public void refreshConversationList(final IBaseCallback callback) {
        if (mMsgCore == null) {
            callback.onFailed(700000, "msg core error");
            MLog.e(TAG, "refreshConversationList failed. msg core error");
            return;
        }
        MLog.i(TAG, "refreshConversationList ");
        mMsgCore.refreshSessions(new HMSDisposableCallback<>(result -> {
            if (result instanceof HMSResult.Success) {
                MLog.d(TAG, "refreshConversationList success ");
                callback.onSuccess(null);
            } else {
                HMSResult.Failure<Unit> failure = (HMSResult.Failure<Unit>) result;
                MLog.e(TAG, "refreshConversationList failed:" + failure.getError().getCode() + " msg:" + failure.getError().getMessage());
                callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
            }
            return null;
        }));
    }

    /**
     * The callback may be null; the friend filter calls this with null when it promotes a
     * stranger. Both success and failure are logged.
     */
    @Override
    public void updateConversationFriendType(String uid, int newFriendType, final IBaseCallback callback) {
        if (mMsgCore == null) {
            if (callback != null) {
                callback.onFailed(700000, "msg core error");
            }
            MLog.e(TAG, "deleteConversationFromUin failed. msg core error");
            return;
        }
        MLog.i(TAG, "start updateConversationFriendType uid:" + uid +
            " newFriendType:" + newFriendType);
        mMsgCore.updateFriendType(uid, newFriendType, new HMSDisposableCallback<>(result -> {
            if (result instanceof HMSResult.Success) {
                MLog.d(TAG, "updateConversationFriendType success ");
                if (callback != null) {
                    callback.onSuccess(null);
                }
            } else {
                HMSResult.Failure<Unit> failure = (HMSResult.Failure<Unit>) result;
                MLog.e(TAG, "updateConversationFriendType failed:" + failure.getError().getCode() + " msg:" + failure.getError().getMessage());
                if (callback != null) {
                    callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
                }
            }
            return null;
        }));
    }

    @Override
    public void addDeleteConversationListener(IDeleteConversationListener listener) {
        // Plain append, so the same listener can be registered more than once.
        mDeleteEventListeners.add(listener);
    }

    @Override
    public void removeDeleteConversationListener(IDeleteConversationListener listener) {
        // Removes a single registration; a listener added twice still receives one notification
        // per delete.
        mDeleteEventListeners.remove(listener);
    }

    /**
     * Unlike the public methods above, this one calls mMsgCore without first checking it for null.
     * The callback is required on both paths.
     */
    @Override
    public void updateBusinessBuffer(String uid, byte[] buffer, IBaseCallback<Void> callback) {
        mMsgCore.updateBusinessBuffer(uid, SchemePlaceholders.getStringPlaceholder(),
            SchemePlaceholders.getStringPlaceholder(), buffer, new HMSDisposableCallback<>(result -> {

            if (result instanceof HMSResult.Success) {
                callback.onSuccess(null);
            } else {
                HMSResult.Failure<Unit> failure = (HMSResult.Failure<Unit>) result;
                MLog.e(TAG, "updateBusinessBuffer failed:" + failure.getError().getCode() + " msg:" + failure.getError().getMessage());
                callback.onFailed(failure.getError().getCode(), failure.getError().getMessage());
            }
            return null;
        }));
    }
}
