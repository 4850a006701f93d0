/*
 * Wraps one chat conversation for the chat screen: it builds the paged message list and forwards
 * send, retry, delete, revoke and draft updates to the conversation or the chat service. The
 * conversation is unknown at construction, so the data source factory starts with null, and both
 * receive the real one through setConversation once it has loaded. Paging pulls pages from the
 * factory on the storage executor. The boundary callback asks the factory's message list for older
 * or newer messages when either end of the list is loaded, and onDestory disposes that message
 * list.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import android.arch.lifecycle.LiveData;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.IMessageIndexWrapper;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.pb.im.ConversationDraft;
import com.tencent.melonteam.framework.chat.pb.im.ConversationExtension;
import com.tencent.melonteam.framework.chat.pb.im.IMTextElem;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.ui.chatui.utils.InnerDependencies;
import com.tencent.melonteam.util.app.Global;

import java.util.List;

import okio.ByteString;

public class ChatAIORepository {
    private static final String TAG = "ra.im.aio..ChatAIORepository";

    protected String mSid;
    protected ChatConversation mConversation = null;
    protected MessageListDataSourceFactory mFactory;

    public static class Listing {
        public LiveData<PagedList<IMMessage>> pagedList;
    }

    public ChatAIORepository(@NonNull String sid) {
        mSid = sid;
        // mConversation is still null here; setConversation later hands the real conversation to
        // the factory.
        mFactory = new MessageListDataSourceFactory(mConversation);
    }

    /**
     * Must run before retrySendMessage, deleteMessage or revertMessage, which use mConversation
     * without a null check; sendMessage instead logs and drops the message.
     */
    public void setConversation(ChatConversation conversation) {
        mConversation = conversation;
        mFactory.setConversation(mConversation);
    }

    public void onDestory() {
        if(mConversation != null) {
            mConversation.getMessageList().dispose();
        }
    }

    public Listing getMessageList() {
        MLog.d(TAG, "getDataArray");
        Listing listing = new Listing();
        // The factory is passed as the callback's MessageListCallback, so end-of-list events reach
        // whatever message list the factory returns at that moment.
        ChatAIOBoundaryCallback callback = new ChatAIOBoundaryCallback(mFactory);
        // Each call builds a new LiveData with its own boundary callback: pages of 30, initial
        // load key 30, and placeholders disabled so unloaded rows are absent rather than null;
        // pages are fetched on the storage executor.
        listing.pagedList = new LivePagedListBuilder<>(mFactory,
                    new PagedList.Config.Builder()
                    .setPageSize(30)
                    .setEnablePlaceholders(false)
                    .build())
                    .setInitialLoadKey(30)
                    .setBoundaryCallback(callback)
                    .setFetchExecutor(InnerDependencies.sDataStorageExecutor)
                    .build();
        return listing;
    }


    public void sendTextMessage(String text, @Nullable List<String> remindUinList,
                                @Nullable IBaseCallback<IMMessage> callback) {

        MLog.i(TAG, "start sendTextMessage content:%s remindUinList:%s %s", text,
                (remindUinList == null) ? "" :remindUinList.toString(), "");
        TextMessage msg = new TextMessage(text);
        // A null or empty remind list leaves the message's list untouched; otherwise every uid is
        // appended.
        if(remindUinList != null && remindUinList.size() > 0) {
             msg.mRemindUidList.addAll(remindUinList);
        }
        sendMessage(msg, callback);
    }

    public void retrySendMessage(@NonNull IMMessage msg, @Nullable IBaseCallback<IMMessage> callback) {

        // The result is cast to IMMessage before it reaches the caller's callback, which may be
        // null.
        mConversation.retrySendMessage(msg, new IBaseCallback<IChatMessage>() {
            @Override
            public void onSuccess(IChatMessage attachment) {
                MLog.i(TAG, "retrySendMessage success");
                if(callback != null) {
                    callback.onSuccess((IMMessage) attachment);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                MLog.e(TAG, "retrySendMessage failed " + code + " msg:" + msg);
                if(callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    public void deleteMessage(IMMessage msg) {
        // Only the inner message's locator is sent; both outcomes are just logged, so callers get
        // no result.
        mConversation.deleteMessage(msg.getMsg().mMsgLocator, new IBaseCallback<IMessageIndexWrapper>() {
            @Override
            public void onSuccess(IMessageIndexWrapper imMessageIndexWrapper) {
                MLog.i(TAG, "deleteMessage success");

            }

            @Override
            public void onFailed(int code, String msg) {
                MLog.e(TAG, "deleteMessage failed " + code + " msg:" + msg);
            }
        });
    }

    public void revertMessage(IMMessage msg) {
        mConversation.revertMessage(msg.getMsg().mMsgLocator, new IBaseCallback<IMessageIndexWrapper>() {
            @Override
            public void onSuccess(IMessageIndexWrapper imMessageIndexWrapper) {
                MLog.i(TAG, "revertMessage success");
            }

            @Override
            public void onFailed(int code, String msg) {
                MLog.e(TAG, "revertMessage failed " + code + " msg:" + msg);
                // Failure also shows a short toast with the error code, using the application
                // context.
                Toast.makeText(Global.getContext(), "消息撤回失败 "+ code, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void updateConversationDraft(String sid, @Nullable String draft) {
        if(mConversation != null) {
            // Nothing is sent when there is no conversation yet or the draft equals the stored
            // one; TextUtils.equals treats two nulls as equal, so clearing an already empty draft
            // is skipped.
            if(!TextUtils.equals(mConversation.getDraft(), draft)) {
                IChatService service = (IChatService) RAF.getModule("IChatService");
                ConversationExtension.Builder builder;
                // A fresh extension is built, carrying over only the friend-tips flag from the
                // current one.
                if(mConversation.mExtension != null) {
                    builder = new ConversationExtension.Builder().hasShowFriendTips(mConversation.mExtension.hasShowFriendTips);
                } else {
                    builder = new ConversationExtension.Builder();
                }

                // A null draft leaves draft_extension unset; otherwise the text is UTF-8 encoded
                // and stamped with the current time in milliseconds.
                if(draft != null) {
                    IMTextElem elem = new IMTextElem.Builder().content(ByteString.encodeUtf8(draft)).build();
                    ConversationDraft d = new ConversationDraft.Builder().draft(elem)
                                                                    .time_stamp(System.currentTimeMillis())
                                                                    .build();
                    builder.draft_extension(d);


                }
                // The update targets the sid argument, not mSid; on success the returned extension
                // replaces the cached one, and failures are ignored.
                service.getIMConversationService().updateConversationExtension(sid, builder.build(), new IBaseCallback<ConversationExtension>() {
                    @Override
                    public void onSuccess(ConversationExtension extension) {
                        mConversation.mExtension = extension;
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
            }
        }
    }

    protected void sendMessage(IMMessage msg, @Nullable IBaseCallback<IMMessage> callback) {

        // The session id is stamped before the null check, so the message is modified even when it
        // is then dropped without invoking the callback.
        msg.mSid = mSid;
        if(mConversation == null) {
            MLog.e(TAG, "send message failed mConversation is null");
        } else {
            mConversation.sendMessage(msg, new IBaseCallback<IChatMessage>() {
                @Override
                public void onSuccess(IChatMessage message) {
                    MLog.i(TAG, "send message success");
                    if(callback != null) {
                        callback.onSuccess((IMMessage) message);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    MLog.e(TAG, "send message failed " + code + " msg:" + msg);
                    if(callback != null) {
                        callback.onFailed(code, msg);
                    }
                }
            });
        }
    }
}
