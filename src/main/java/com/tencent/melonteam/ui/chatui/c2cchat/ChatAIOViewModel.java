/*
 * Holds the state of one chat screen for a session id: the loaded conversation, whether loading
 * succeeded and whether the conversation was deleted, each as LiveData, plus a repository that
 * does the message work. The constructor registers a conversation-delete listener and a
 * new-message listener with the chat service, then starts loading the conversation. onCleared
 * removes both listeners and releases the repository. Control messages for this session either
 * refresh the conversation or mark it deleted. Sending and editing calls pass straight to the
 * repository, which can only send once loadConversation has handed it the conversation.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PagedList;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IChatConversation;
import com.tencent.melonteam.framework.chat.IChatConversationService;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.ArrayList;

public class ChatAIOViewModel extends AndroidViewModel {

    private static final String TAG = "ra.im.aio.ChatAIOViewModel";

    protected ChatAIORepository mRepository;
    protected MutableLiveData<Boolean> mLoadStatus;
    protected MutableLiveData<Boolean> mConversationDeleted;

    protected MutableLiveData<ChatConversation> mConversation;

    protected IChatService.NewMessageListener mNewMessageListener;
    protected IChatConversationService.IDeleteConversationListener mDeleteEventListener;
    protected String mSid;

    public ChatAIOViewModel(@NonNull Application application, @NonNull String sessionId) {

        super(application);
        mSid = sessionId;
        // onCreateRepository runs before the LiveData fields exist, so an override may use mSid
        // but not mLoadStatus, mConversationDeleted or mConversation.
        mRepository = onCreateRepository();
        mLoadStatus = new MutableLiveData<>();
        mConversationDeleted  = new MutableLiveData<>();
        mConversation = new MutableLiveData<>();
        IChatService service = (IChatService) RAF.getModule("IChatService");
        // Deletion events for other sessions are ignored; postValue lets this listener fire from
        // any thread.
        mDeleteEventListener = (String sid) -> {
            if(TextUtils.equals(sid, mSid)) {
                mConversationDeleted.postValue(true);
                MLog.i(TAG, "conversation is deleted " + mSid);
            }
        };

        mNewMessageListener = new IChatService.NewMessageListener() {

            @Override
            public String getObserverSid() {
                return mSid;
            }

            @Override
            public int getObserverConversationType() {
                return 0;
            }

            @Override
            public void onMsgRevoked(IChatMessage message) {
            }

            @Override
            public void onNewMsg(ArrayList<IChatMessage> list) {
                // Only control messages are handled; other messages, and control types other than
                // the two below, are skipped.
                for (IChatMessage itr : list) {
                    if(itr instanceof IMControlMessage) {
                        IMControlMessage msg = (IMControlMessage)itr;
                        switch(msg.mControlMessageType) {
                            case SESSION_INFO_CHANGE: {
                                reloadConversation();
                                break;
                            }
                            case DESTROY_SESSION: {
                                IMControlMessage.DestroySessionData data = (IMControlMessage.DestroySessionData)msg.mData;
                                IRACommunicationModule comModule = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
                                // A destroy performed by the active account itself marks the
                                // conversation deleted; one by anyone else, or with no executor,
                                // only reloads it. Because setValue is used here, this branch must
                                // run on the main thread.
                                if(data.executor != null && TextUtils.equals(data.executor.getUserInfo().getUid(), comModule.getLoginLogic().getActiveAccountId())) {
                                    mConversationDeleted.setValue(true);
                                    MLog.i(TAG, "you have destroy the session");
                                } else {
                                    reloadConversation();
                                }
                                break;
                            }
                        }
                    }
                }


            }
        };
        service.getIMConversationService().addDeleteConversationListener(mDeleteEventListener);
        service.addMsgListener(mNewMessageListener);
        // Loading starts only after both listeners are registered.
        loadConversation();

    }

    protected ChatAIORepository onCreateRepository() {
        return new ChatAIORepository(mSid);
    }

    protected void loadConversation() {
        IChatService service = (IChatService) RAF.getModule("IChatService");

        MLog.d(TAG, "loadConversation " + mSid);
        service.getIMConversationService().getConversation(mSid, new IBaseCallback<IChatConversation>() {
            @Override
            public void onSuccess(IChatConversation conversation) {
                // A null conversation returns quietly without posting a load status, so observers
                // of getLoadState see no change.
                if (conversation == null) {
                    return;
                }

                MLog.d(TAG, "loadConversation success!" + conversation.toString());
                ChatConversation itr = (ChatConversation) conversation;
                // The repository receives the conversation before success is posted, so observers
                // reacting to the true status can already send; onGetConversationInfo is the
                // subclass hook and is empty here.
                mConversation.setValue(itr);
                mRepository.setConversation(itr);
                mLoadStatus.postValue(true);
                onGetConversationInfo(itr);
            }

            @Override
            public void onFailed(int code, String error) {
                MLog.e(TAG, "loadConversation failed " + code + " msg:" + error);
                mLoadStatus.postValue(false);
            }
        });
    }

    protected void onGetConversationInfo(ChatConversation conv) {

    }
    public ChatAIORepository getRepository() {
        return mRepository;
    }

    /**
     * Unlike loadConversation, this only republishes the conversation; the repository keeps the
     * object from the first load, and no load status is posted.
     */
    private void reloadConversation() {
        IChatService service = (IChatService) RAF.getModule("IChatService");
        service.getIMConversationService().getConversation(mSid, new IBaseCallback<IChatConversation>() {
            @Override
            public void onSuccess(IChatConversation conversation) {
                if (conversation == null) {
                    return;
                }
                MLog.d(TAG, "reloadConversation success!" + conversation.toString());
                ChatConversation itr = (ChatConversation) conversation;
                mConversation.setValue(itr);
            }

            @Override
            public void onFailed(int code, String msg) {
                MLog.e(TAG, "reloadConversation failed " + code + " msg:" + msg);
            }
        });
    }

    public MutableLiveData<ChatConversation> getConversation() {
        return mConversation;
    }

    public MutableLiveData<Boolean> getLoadState() {
        return mLoadStatus;
    }

    public MutableLiveData<Boolean> getConversationDeleted() {
        return mConversationDeleted;
    }

    public LiveData<PagedList<IMMessage>> getPageList() {
        // Each call builds a new paged list and boundary callback, so an observer should keep the
        // returned LiveData rather than call this again.
        return mRepository.getMessageList().pagedList;
    }

    public void deleteConversation() {
        IChatService service = (IChatService) RAF.getModule("IChatService");
        // Results are only logged, and no LiveData is updated here.
        service.getIMConversationService().deleteConversation(mSid, new IBaseCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                MLog.d(TAG, "deleteConversation success " + mSid);
            }

            @Override
            public void onFailed(int code, String msg) {
                MLog.e(TAG, "deleteConversation " + code);
            }
        });
    }

    public void sendTextMessage(String text, @Nullable IBaseCallback<IMMessage> callback) {
        // A null remind list is passed, so the message keeps whatever remind list TextMessage
        // starts with.
        mRepository.sendTextMessage(text, null, callback);
    }

    public void deleteMessage(IMMessage msg) {
        mRepository.deleteMessage(msg);
    }

    public void revertMessage(IMMessage msg) {
        mRepository.revertMessage(msg);
    }

    public void retrySendMessage(IMMessage msg, @Nullable IBaseCallback<IMMessage> callback) {
        mRepository.retrySendMessage(msg, callback);
    }

    public void updateConversationDraft(String sid, String text) {
        mRepository.updateConversationDraft(sid, text);
    }

    public void copyTextMessage(Context context, String text) {
        ClipboardManager myClipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text with a fixed label and replaces whatever the clipboard held.
        ClipData myClip = ClipData.newPlainText("Label", text);
        myClipboard.setPrimaryClip(myClip);
    }

    @Override
    protected void onCleared() {
        MLog.i(TAG, "onCleared");
        IChatService service = (IChatService) RAF.getModule("IChatService");
        service.getIMConversationService().removeDeleteConversationListener(mDeleteEventListener);
        // Each listener is removed using the same instance registered in the constructor; the
        // repository then disposes the conversation's message list, if a conversation was loaded.
        service.removeMsgListener(mNewMessageListener);
        mRepository.onDestory();
    }

}
