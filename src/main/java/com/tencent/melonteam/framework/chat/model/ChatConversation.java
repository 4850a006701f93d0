/*
 * Wraps one chat session from the HMS core in the app's conversation model and forwards session
 * operations to that core. An instance is built either from plain fields or from an
 * HMSConversation; every core operation looks up the ChatService module through RAF, fetches its
 * HmsCore and turns each HMSResult into an IBaseCallback success or failure. getMessageList lazily
 * builds a MessageList whose filter decides which messages are shown and, for stranger C2C
 * sessions, installs a check that raises the add-friend tip. mExtension is shared state: the draft
 * getters read it, and checkShowAddFriendTips replaces it and saves it back to the core.
 */
package com.tencent.melonteam.framework.chat.model;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.IMessageIndexWrapper;
import com.tencent.melonteam.framework.chat.IMessageList;
import com.tencent.melonteam.framework.chat.msgchannel.IIMSendMsgCallBack;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.HMSMessageConverter;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHMSImpl;
import com.tencent.melonteam.framework.chat.pb.im.ChatMessageExtension;
import com.tencent.melonteam.framework.chat.pb.im.ConversationDraft;
import com.tencent.melonteam.framework.chat.pb.im.ConversationExtension;
import com.tencent.melonteam.framework.chat.pb.im.CustomDataArray;
import com.tencent.melonteam.framework.chat.pb.im.FriendType;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.thread.ThreadManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hms.protocol.HmsCore;
import hms.protocol.HMSDisposableCallback;
import hms.protocol.HMSResult;
import hms.protocol.HMSControlElement;
import hms.protocol.HMSControlMessage;
import hms.protocol.HMSFriendAddElement;
import hms.protocol.HMSGroupAddElement;
import hms.protocol.HMSMessage;
import hms.protocol.HMSGrayMessage;
import hms.protocol.HMSConversation;
import hms.protocol.HMSRemindType;
import hms.protocol.HMSMessageIndex;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * equals and hashCode read the public mutable fields, so changing unread count, flags or extension
 * changes both; an instance kept in a hash-based collection must not be mutated while stored.
 */
public class ChatConversation implements IChatConversation {
    private static final String TAG = "ra.im.aio.ChatConversation";

    public IChatConversation.ConversationType mType;
    /**
     * Used as the session key for the MessageList and for every HmsCore call made on this
     * conversation.
     */
    public String mSid;//会话ID
    public String mAvatarUrl;
    public String mName;
    public long mCreateTime;
    public String mTouid;
    /**
     * Compared with FriendType.IsStranger.getValue() in getMessageList to decide whether the
     * add-friend tip check is installed.
     */
    public int mFriendType;
    /**
     * The field constructor takes an int and widens it; the HMSConversation constructor copies the
     * core's count.
     */
    public long mUnReadCount;
    public IMMessage mLastMessage;
    public String mOwnerUid;
    /**
     * Taken by cast from the core's business buffer; equals compares it by content with
     * Arrays.equals, and toString prints it byte by byte.
     */
    public byte[] mBuffer;
    /**
     * Holds the saved draft and the hasShowFriendTips flag; checkShowAddFriendTips replaces the
     * whole object rather than editing it.
     */
    public ConversationExtension mExtension;
    /**
     * Set with postValue, so it may be written from a background thread; LiveData delivers the
     * value to observers on the main thread.
     */
    public MutableLiveData<Boolean> mShoundShowAddFriendTips = new MutableLiveData<>();
    public boolean mIsDestroy = false;
    public boolean mDoNotDisturb = false;
    /**
     * Both constructors leave this non-null, and areContentsTheSame relies on that when it calls
     * size() on it.
     */
    public List<Long> mUnreadRemindMessage;

    /**
     * Stays null until the first getMessageList call; after that the same MessageList is returned
     * every time.
     */
    private MessageList mMsgListHelper;
    /**
     * Not set by either constructor, so it starts at 0 until setInterestRedPoint is called; it
     * takes part in equals and hashCode.
     */
    private int interestRedPoint = 0;

    public int getInterestRedPoint() {
        return interestRedPoint;
    }

    public void setInterestRedPoint(int interestRedPoint) {
        this.interestRedPoint = interestRedPoint;
    }

    /**
     * Leaves mTouid, mOwnerUid, mBuffer and mExtension null and starts with an empty remind list,
     * so the add-friend tip check treats such a conversation as having no extension.
     */
    public ChatConversation(ConversationType Type, String sid, String avatarUrl, String name,
                            long createTime, int friendtype, int unReadCount, IMMessage last_message) {
        this.mType = Type;
        this.mSid = sid;
        this.mAvatarUrl = avatarUrl;
        this.mName = name;

        this.mCreateTime = createTime;
        this.mFriendType = friendtype;
        this.mUnReadCount = unReadCount;
        this.mLastMessage = last_message;
        this.mUnreadRemindMessage = new ArrayList<>();
    }

    /**
     * Copies the core session field by field. The last message is converted with the ChatService
     * converter, so the IChatService module must already be registered when this runs.
     */
    public ChatConversation(HMSConversation internalImp) {
        mType = getConversationType(internalImp.getType());
        mSid = internalImp.getSid();
        mAvatarUrl = internalImp.getAvatarUrl();
        mName = internalImp.getName();
        mCreateTime = internalImp.getCreateTimestamp();
        mTouid = internalImp.getToUid();
        mOwnerUid = internalImp.getOwnerUid();
        mFriendType = internalImp.getFriendType();
        mUnReadCount = internalImp.getUnreadCount();
        mBuffer = (byte[])internalImp.getBusinessBuffer();
        mIsDestroy = internalImp.isDestroy();
        // Any remind type other than DoNotDisturb leaves the flag false.
        mDoNotDisturb = internalImp.getRemindType() == HMSRemindType.DoNotDisturb;
        mUnreadRemindMessage = internalImp.getUnreadRemindMessages();
        // Replaces a null list from the core with an empty one, so later size() and get(0) calls
        // need no null check.
        if (mUnreadRemindMessage == null) {
            mUnreadRemindMessage = new ArrayList<>();
        }

        // With no last message, mLastMessage stays null; areContentsTheSame and equals treat null
        // as a valid value.
        HMSMessage lastMessage = internalImp.getLastMessage();
        if (lastMessage != null) {
            mLastMessage = ((ChatService)RAF.getModule("IChatService")).getMsgConverter().convert2IMMsg(lastMessage);
        }

        // 从内部conversation获取Extension
        if (internalImp.getExtension() != null) {
            mExtension = (ConversationExtension)internalImp.getExtension();
        }
    }

    @Override
    public String getSid() {
        return mSid;
    }

    @Override
    public ConversationType getType() {
        return mType;
    }

    @Override
    public IChatMessage getLastMessage() {
        return mLastMessage;
    }

    @Override
    public IMessageList getMessageList() {
        // The MessageList filter returns true to show a message and false to hide it. The
        // converter and the account uid are captured once, when the list is first built.
        if (mMsgListHelper == null) {
            HMSMessageConverter converter = ((ChatService)RAF.getModule("IChatService")).getMsgConverter();
            // Captured at creation, so the filter compares against the account that was active
            // when this conversation first built its list.
            String uid = ((IRACommunicationModule)RAF.getModule("IRACommunicationModule")).getLoginLogic().getActiveAccountId();
            ChatConversation that = this;
            mMsgListHelper = new MessageList(mSid, (message) -> {
                // A gray message of type GRAY or FRIEND_GRAY is shown only when its converted
                // IMMessage says needMeShow. Gray messages of any other type skip the checks below
                // and reach the final return true, so they are shown.
                if (message instanceof HMSGrayMessage) {
                    if (((HMSGrayMessage) message).getType() == ChatConstants.MessageType.GRAY || ((HMSGrayMessage) message).getType() == ChatConstants.MessageType.FRIEND_GRAY) {
                        IMMessage imMessage = converter.convert2IMMsg(message);
                        return imMessage.needMeShow();
                    }
                } else if (that.mType == ConversationType.Group && message.isControlMessage()) {
                    HMSControlMessage controlMessage = (HMSControlMessage)message;
                    HMSControlElement element = controlMessage.getElement();
                    if (TextUtils.equals(uid, that.mOwnerUid) && (element instanceof HMSFriendAddElement || element instanceof HMSGroupAddElement) ) {
                        return true;
                    }
                    if (element instanceof HMSFriendAddElement ||
                            element instanceof HMSGroupAddElement) {
                        // The operator comes from the friend-add operator, or from the first added
                        // user of a group add. An empty user list leaves operatorUid null, and
                        // TextUtils.equals then matches only if uid is also null.
                        String operatorUid = null;
                        if (element instanceof HMSFriendAddElement) {
                            operatorUid = ((HMSFriendAddElement) element).getOperator().getUserInfo().getUid();
                        } else {
                            HMSGroupAddElement groupAddElement = (HMSGroupAddElement) element;
                            if (groupAddElement.getUsers().size() > 0) {
                                operatorUid = groupAddElement.getUsers().get(0).getUserInfo().getUid();
                            }
                        }
                        if (TextUtils.equals(uid, operatorUid)) {
                            IMMessage targetMessage = converter.convert2IMMsg(message);
                            // Posts the converted message on the default EventBus for subscribers,
                            // but the filter still returns false, so the message is not listed.
                            EventBus.getDefault().post(targetMessage);
                            MLog.i(TAG, "you are not in the group" + that.getSid());
                        }
                    }
                    return false;
                } else if (that.mType == ConversationType.C2C && message.isControlMessage()) {
                    return false;
                }
                return true;
            });

            // Installs the tip check only for C2C sessions with a stranger. The returned null only
            // satisfies the callback's return type.
            if (mType == ConversationType.C2C && mFriendType == FriendType.IsStranger.getValue()) {
                mMsgListHelper.setCheckShowAddFriendTipsFunc(list -> {
                            that.checkShowAddFriendTips(list);
                            return null;
                        }
                );
            }
        }
        return mMsgListHelper;
    }

    /**
     * Runs only when there are at least two messages and either no extension exists or
     * hasShowFriendTips is exactly 0. A null flag on an existing extension also skips the check,
     * so the tip is raised at most once per saved flag.
     */
    private void checkShowAddFriendTips(List<IMMessage> messageList) {
        if (messageList.size() <= 1
                || (mExtension !=null
                && (mExtension.hasShowFriendTips == null
                || mExtension.hasShowFriendTips.intValue() != 0))) {
            return;
        }

        final long beginTime = System.currentTimeMillis();
        boolean hasMyMessage = false;
        boolean hasOtherMessage = false;
        // Stops as soon as both sides have spoken. For example, with messages [mine, theirs, mine]
        // the loop breaks at the second one and the tip is raised; with only my messages it never
        // is.
        for (IMMessage message : messageList) {
            if (message.getIsMine()) {
                hasMyMessage = true;
            } else {
                hasOtherMessage = true;
            }
            if (hasMyMessage && hasOtherMessage) {
                break;
            }
        }
        if (hasMyMessage && hasOtherMessage) {
            mShoundShowAddFriendTips.postValue(true);
            ConversationExtension newExtension;
            // Carries the current draft span list into the new extension with a fresh timestamp,
            // because the new extension replaces mExtension and would otherwise drop it.
            if (getDraftSpanList() != null) {
                newExtension = new ConversationExtension.Builder()
                        .draft_extension(new ConversationDraft.Builder()
                                .draftSpanList(getDraftSpanList())
                                .time_stamp(System.currentTimeMillis())
                                .build())
                        .hasShowFriendTips(1)
                        .build();
            }
            else {
                newExtension = new ConversationExtension.Builder().hasShowFriendTips(1).build();
            }

            //修改conversation extension 更新tips状态
            mExtension = newExtension;
            HmsCore coreInstance = ((ChatService)RAF.getModule("IChatService")).getHMSCore();
            // By this point mExtension has already been replaced and the LiveData posted, so
            // without a core the flag holds only in memory for this instance.
            if (coreInstance == null) {
                MLog.e(TAG, "update add add friend tip status failed"  + 700000);
                return;
            }
            // The save runs asynchronously and its result is only logged; nothing in memory is
            // rolled back when it fails.
            coreInstance.saveSessionExtension(mSid, newExtension, new HMSDisposableCallback<HMSResult<Unit>>(new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> hmsResult) {
                    if (hmsResult instanceof HMSResult.Success) {
                        MLog.d(TAG, "add add friend tip status success sid:" + mSid);
                    }
                    else {
                        MLog.i(TAG, "add add friend tip status failed:" +
                                ((HMSResult.Failure<Unit>) hmsResult).getError().getCode() +
                                " msg:" + ((HMSResult.Failure<Unit>) hmsResult).getError().getMessage());
                    }
                    return null;
                }
            }));
        }
        // Measures only the synchronous part; the extension save may finish after this log line.
        long endTime = System.currentTimeMillis();
        MLog.i(TAG, "checkShowAddFriendTips time cost:" + (endTime - beginTime));
    }

    @Override
    public void sendMessage(IChatMessage message, IBaseCallback<IChatMessage> callback) {
        // Returns right after queuing work on the worker pool. The message must be an IMMessage,
        // since the cast happens on the worker thread. Results reach the caller only through the
        // channel callbacks relayed below.
        ThreadManager.getInstance().getWorkThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                ((ChatService) RAF.getModule("IChatService")).getMsgChannel()
                        .sendMsg((IMMessage) message, new IIMSendMsgCallBack() {
                            @Override
                            public void onSendSuc(IMMessage message) {
                                callback.onSuccess(message);
                            }

                            @Override
                            public void onSendFailed(int code, String message) {
                                callback.onFailed(code, message);
                            }
                        });
            }
        });
    }

    @Override
    public void retrySendMessage(IChatMessage message, IBaseCallback<IChatMessage> callback) {
        // Same flow as sendMessage, but it calls the channel's retrySendMsg for a message that was
        // already sent once.
        ThreadManager.getInstance().getWorkThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                ((ChatService) RAF.getModule("IChatService")).getMsgChannel()
                        .retrySendMsg((IMMessage) message, new IIMSendMsgCallBack() {
                            @Override
                            public void onSendSuc(IMMessage message) {
                                callback.onSuccess(message);
                            }

                            @Override
                            public void onSendFailed(int code, String message) {
                                callback.onFailed(code, message);
                            }
                        });
            }
        });
    }

    @Override
    public void deleteMessage(IMessageIndexWrapper locater, IBaseCallback<IMessageIndexWrapper> callback) {
        // Without a core, the failure is reported synchronously on the caller's thread; otherwise
        // the result arrives later through the core callback.
        HmsCore coreInstance = ((ChatService) RAF.getModule("IChatService")).getHMSCore();
        if (coreInstance == null) {
            callback.onFailed(700000, "msg core error");
            return;
        }
        // The wrapper's index must be an HMSMessageIndex. On success, the same locator object is
        // handed back to the caller.
        coreInstance.deleteMessage((HMSMessageIndex) locater.getIndex(), new HMSDisposableCallback<HMSResult<Unit>>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> hmsResult) {
                if (hmsResult instanceof HMSResult.Success) {
                    callback.onSuccess(locater);
                }
                else {
                    callback.onFailed(((HMSResult.Failure<Unit>) hmsResult).getError().getCode(),
                            ((HMSResult.Failure<Unit>) hmsResult).getError().getMessage());
                }
                return null;
            }
        }));
    }

    @Override
    public void revertMessage(IMessageIndexWrapper locater, IBaseCallback<IMessageIndexWrapper> callback) {
        // Despite the method name, this calls the core's revokeMessage. The start, success and
        // failure are all logged with the locator.
        MLog.i(TAG, "start revertMessage " + locater.toString());
        HmsCore coreInstance = ((ChatService) RAF.getModule("IChatService")).getHMSCore();
        if (coreInstance == null) {
            callback.onFailed(700000, "msg core error");
            return;
        }
        coreInstance.revokeMessage((HMSMessageIndex) locater.getIndex(), new HMSDisposableCallback<HMSResult<Unit>>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> hmsResult) {
                if (hmsResult instanceof HMSResult.Success) {
                    MLog.i(TAG, "revertMessage success " + locater.toString() );
                    callback.onSuccess(locater);
                }
                else {
                    MLog.i(TAG, "revertMessage failed " + locater.toString() );
                    callback.onFailed(((HMSResult.Failure<Unit>) hmsResult).getError().getCode(),
                            ((HMSResult.Failure<Unit>) hmsResult).getError().getMessage());
                }

                return null;
            }
        }));
    }

    @Override
    public void insertLocalMessage(IChatMessage message, IBaseCallback<IChatMessage> callback) {
        // Reports failure synchronously when no core is available, matching the other core-backed
        // operations.
        HmsCore coreInstance = ((ChatService) RAF.getModule("IChatService")).getHMSCore();
        if (coreInstance == null) {
            callback.onFailed(700000, "msg core error");
            return;
        }

        // Serializes the message elements and its extension with the channel's static helpers
        // before handing them to the core.
        CustomDataArray data = MsgChannelHMSImpl.SerializationPayload(message.getMsg().mElems);
        ChatMessageExtension extension = MsgChannelHMSImpl.SerializationExtension((IMMessage)message);
        coreInstance.insertLocalMessage(((IMMessage)message).mSid, message.getMsg().getType(), "local", "", data,
                new ArrayList<>(), extension,
                new HMSDisposableCallback<HMSResult<HMSMessageIndex>>(new Function1<HMSResult<HMSMessageIndex>, Unit>() {
                    @Override
                    public Unit invoke(HMSResult<HMSMessageIndex> hmsResult) {
                        if (hmsResult instanceof HMSResult.Success) {
                            // Stores the new index as the message's locator before calling back,
                            // so the caller can later delete or revoke the inserted message
                            // through getMsg().mMsgLocator.
                            message.getMsg().mMsgLocator = new HMSMessageIndexWrapper(((HMSResult.Success<HMSMessageIndex>)hmsResult).getValue());
                            MLog.d(TAG, "insertLocalMessage success");
                            callback.onSuccess(message);
                        }
                        else if (hmsResult instanceof  HMSResult.Failure) {
                            MLog.d(TAG, "insertLocalMessage failed");
                            callback.onFailed(((HMSResult.Failure<HMSMessageIndex>) hmsResult).getError().getCode(),
                                    ((HMSResult.Failure<HMSMessageIndex>) hmsResult).getError().getMessage());

                        }
                        return null;
                    }
                }));
    }

    @Override
    public void updateLocalMessage(IChatMessage message, IBaseCallback<IChatMessage> callback) {

        ((ChatService) RAF.getModule("IChatService")).getMsgChannel()
                .updateLocalMessage((IMMessage)message, callback);
    }

    @Override
    public String getDraft() {
        if (mExtension != null
                && mExtension.draft_extension != null
                && mExtension.draft_extension.draft != null) {
            return mExtension.draft_extension.draft.content.utf8();
        }
        else if (mExtension != null
                && mExtension.draft_extension != null
                && mExtension.draft_extension.draftSpanList != null) {
            return getDraftStringBySpanList(mExtension.draft_extension.draftSpanList);
        }
        else {
            return null;
        }
    }

    /**
     * Joins showText in list order, for example spans "hi " and "there" give "hi there". An empty
     * list gives "", and StringBuilder appends a null showText as "null".
     */
    private String getDraftStringBySpanList(List<ConversationDraft.DraftSpan> draftSpanList) {
        StringBuilder sb = new StringBuilder();
        for (ConversationDraft.DraftSpan span : draftSpanList) {
            sb.append(span.showText);
        }

        String text = sb.toString();
        return text;
    }

    @Override
    public List<ConversationDraft.DraftSpan> getDraftSpanList() {
        if (mExtension != null
                && mExtension.draft_extension != null
                && mExtension.draft_extension.draftSpanList != null) {
            return mExtension.draft_extension.draftSpanList;
        }
        else {
            return null;
        }
    }

    /**
     * Null and empty lists count as equal. Two single-span lists are equal when both showText and
     * atUin match. Any other combination returns false, so two identical two-span drafts compare
     * unequal.
     */
    public static boolean checkDraftEquals(List<ConversationDraft.DraftSpan> first,
                                           List<ConversationDraft.DraftSpan> second) {
        if ((first == null || first.isEmpty())
                && (second == null || second.isEmpty())) {
            return true;
        }
        if (first != null && first.size() == 1
                && second != null && second.size() == 1) {
            return ((TextUtils.equals(first.get(0).showText, second.get(0).showText))
                    && TextUtils.equals(first.get(0).atUin, second.get(0).atUin));
        }
        else {
            return false;
        }
    }

    @Override
    public void deleteConversationMessages(IBaseCallback<Void> callback) {
        HmsCore coreInstance = ((ChatService) RAF.getModule("IChatService")).getHMSCore();
        if (coreInstance == null) {
            callback.onFailed(700000, "msg core error");
            return;
        }
        coreInstance.deleteSessionMessages(mSid, new HMSDisposableCallback<HMSResult<Unit>>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> hmsResult) {
                if (hmsResult instanceof HMSResult.Success) {
                    MLog.d(TAG, "deleteConversationMessages success");
                    callback.onSuccess(null);
                }
                else if (hmsResult instanceof HMSResult.Failure) {
                    MLog.d(TAG, "deleteConversationMessages failed");
                    callback.onFailed(((HMSResult.Failure<Unit>) hmsResult).getError().getCode(),
                            ((HMSResult.Failure<Unit>) hmsResult).getError().getMessage());
                }

                return null;
            }
        }));
    }

    @Override
    public void modifyMessageDisturbStatus(boolean doNotDisturb, IBaseCallback<Void> callback) {
        // The local flag is set before the core call, so it stays changed even when the core is
        // missing or the call fails.
        mDoNotDisturb = doNotDisturb;
        HmsCore coreInstance = ((ChatService) RAF.getModule("IChatService")).getHMSCore();
        if (coreInstance == null) {
            // The callback is optional here, unlike the other operations, which call it without a
            // null check.
            if (callback != null) {
                callback.onFailed(700000, "msg core error");
            }
            return;
        }
        // true maps to DoNotDisturb and false to MessageRemind; this matches how the
        // HMSConversation constructor reads the flag back.
        coreInstance.setRemindType(this.mSid, doNotDisturb ? HMSRemindType.DoNotDisturb : HMSRemindType.MessageRemind, new HMSDisposableCallback<HMSResult<Unit>>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> hmsResult) {
                if (hmsResult instanceof HMSResult.Success) {
                    MLog.i(TAG, "modifyMessageDisturbStatus success %s", mSid);
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }
                else {
                    MLog.i(TAG, "modifyMessageDisturbStatus failed %s code:%d", mSid, ((HMSResult.Failure<Unit>) hmsResult).getError().getCode());
                    if (callback != null) {
                        callback.onFailed(((HMSResult.Failure<Unit>) hmsResult).getError().getCode(),
                                ((HMSResult.Failure<Unit>) hmsResult).getError().getMessage());
                    }
                }

                return null;
            }
        }));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatConversation that = (ChatConversation) o;

        if (mCreateTime != that.mCreateTime) return false;
        if (mFriendType != that.mFriendType) return false;
        if (mUnReadCount != that.mUnReadCount) return false;
        if (mIsDestroy != that.mIsDestroy) return false;
        if (mDoNotDisturb != that.mDoNotDisturb) return false;
        if (interestRedPoint != that.interestRedPoint) return false;
        if (mType != that.mType) return false;
        if (mSid != null ? !mSid.equals(that.mSid) : that.mSid != null) return false;
        if (mAvatarUrl != null ? !mAvatarUrl.equals(that.mAvatarUrl) : that.mAvatarUrl != null)
            return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mTouid != null ? !mTouid.equals(that.mTouid) : that.mTouid != null) return false;
        if (mLastMessage != null ? !mLastMessage.equals(that.mLastMessage) : that.mLastMessage != null)
            return false;
        if (mOwnerUid != null ? !mOwnerUid.equals(that.mOwnerUid) : that.mOwnerUid != null)
            return false;
        if (!Arrays.equals(mBuffer, that.mBuffer)) return false;
        if (mExtension != null ? !mExtension.equals(that.mExtension) : that.mExtension != null)
            return false;
        if (mShoundShowAddFriendTips != null ? !mShoundShowAddFriendTips.equals(that.mShoundShowAddFriendTips) : that.mShoundShowAddFriendTips != null)
            return false;
        if (mUnreadRemindMessage != null ? !mUnreadRemindMessage.equals(that.mUnreadRemindMessage) : that.mUnreadRemindMessage != null)
            return false;
        return mMsgListHelper != null ? mMsgListHelper.equals(that.mMsgListHelper) : that.mMsgListHelper == null;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the usual 31-multiplier. Each long is folded by
        // XOR with its upper half: mCreateTime = 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4, which
        // casts to 4.
        int result = mType != null ? mType.hashCode() : 0;
        result = 31 * result + (mSid != null ? mSid.hashCode() : 0);
        result = 31 * result + (mAvatarUrl != null ? mAvatarUrl.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (int) (mCreateTime ^ (mCreateTime >>> 32));
        result = 31 * result + (mTouid != null ? mTouid.hashCode() : 0);
        result = 31 * result + mFriendType;
        result = 31 * result + (int) (mUnReadCount ^ (mUnReadCount >>> 32));
        result = 31 * result + (mLastMessage != null ? mLastMessage.hashCode() : 0);
        result = 31 * result + (mOwnerUid != null ? mOwnerUid.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(mBuffer);
        result = 31 * result + (mExtension != null ? mExtension.hashCode() : 0);
        result = 31 * result + (mShoundShowAddFriendTips != null ? mShoundShowAddFriendTips.hashCode() : 0);
        result = 31 * result + (mIsDestroy ? 1 : 0);
        result = 31 * result + (mDoNotDisturb ? 1 : 0);
        result = 31 * result + (mUnreadRemindMessage != null ? mUnreadRemindMessage.hashCode() : 0);
        result = 31 * result + (mMsgListHelper != null ? mMsgListHelper.hashCode() : 0);
        result = 31 * result + interestRedPoint;
        return result;
    }


    @Deprecated
    public boolean areContentsTheSame(@NonNull ChatConversation newItem) {

        if (mUnReadCount != newItem.mUnReadCount) {
            return false;
        }

        if (mUnreadRemindMessage.size() != newItem.mUnreadRemindMessage.size()) {
            return false;
        }

        if (mUnreadRemindMessage.size() > 0 && mUnreadRemindMessage.get(0).longValue() != newItem.mUnreadRemindMessage.get(0).longValue()) {
            return false;
        }
        if (mExtension != null ? !mExtension.equals(newItem.mExtension) : newItem.mExtension != null) {
            return false;
        }

        if ( mLastMessage != null && newItem.mLastMessage != null) {
            return mLastMessage.areContentsTheSame(newItem.mLastMessage);
        }

        if (interestRedPoint != newItem.interestRedPoint) {
            return false;
        }

        return mLastMessage == null && newItem.mLastMessage == null;
    }

    public static ConversationType getConversationType(HMSConversation.SessionType type) {
        // Maps the core session type to the app type, and anything other than C2C or GROUP becomes
        // ChatRoom. Switching on a null enum throws NullPointerException.
        ConversationType ConversationType = null;
        switch (type) {
            case C2C:
                ConversationType = ConversationType.C2C;
                break;
            case GROUP:
                ConversationType = ConversationType.Group;
                break;
            case CHAT_ROOM:
                ConversationType = ConversationType.ChatRoom;
                break;
            default:
                ConversationType = ConversationType.ChatRoom;
                break;
        }
        return ConversationType;
    }

    /**
     * The inverse of getConversationType, so C2C, Group and ChatRoom round-trip unchanged.
     */
    public static HMSConversation.SessionType getSessionType(ConversationType type) {
        HMSConversation.SessionType SessionType;
        switch (type) {
            case C2C:
                SessionType = HMSConversation.SessionType.C2C;
                break;
            case Group:
                SessionType = HMSConversation.SessionType.GROUP;
                break;
            case ChatRoom:
                SessionType = HMSConversation.SessionType.CHAT_ROOM;
                break;
            default:
                SessionType = HMSConversation.SessionType.CHAT_ROOM;
                break;
        }
        return SessionType;
    }

    @Override
    public boolean isDoNotDisturb() {
        return mDoNotDisturb;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("ChatConversation{");
        sb.append("mType=").append(mType);
        sb.append(", mSid='").append(mSid).append('\'');
        sb.append(", mAvatarUrl='").append(mAvatarUrl).append('\'');
        sb.append(", mName='").append(mName).append('\'');
        sb.append(", mCreateTime=").append(mCreateTime);
        sb.append(", mTouid='").append(mTouid).append('\'');
        sb.append(", mFriendType=").append(mFriendType);
        sb.append(", mUnReadCount=").append(mUnReadCount);
        sb.append(", mLastMessage=").append(mLastMessage);
        sb.append(", mOwnerUid='").append(mOwnerUid).append('\'');
        sb.append(", mBuffer=");
        if (mBuffer == null) sb.append("null");
        else {
            sb.append('[');
            for (int i = 0; i < mBuffer.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(mBuffer[i]);
            sb.append(']');
        }
        sb.append(", mExtension=").append(mExtension);
        sb.append(", mShoundShowAddFriendTips=").append(mShoundShowAddFriendTips);
        sb.append(", mIsDestroy=").append(mIsDestroy);
        sb.append(", mDoNotDisturb=").append(mDoNotDisturb);
        sb.append(", mUnreadRemindMessage=").append(mUnreadRemindMessage);
        sb.append(", mMsgListHelper=").append(mMsgListHelper);
        sb.append(", interestRedPoint=").append(interestRedPoint);
        sb.append('}');
        return sb.toString();
    }
}
