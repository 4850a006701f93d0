/*
 * Wires the messaging core together. init builds the message converter and channel, registers a
 * listener that fans new and revoked messages out to the registered listeners, and logs in. Only
 * when login succeeds is the core handed to the conversation service and the group and black list
 * extensions. unInit stops the SDK and takes the core away from them again. Listeners filter by
 * sid, and an empty observed sid means all messages.
 */
package com.tencent.melonteam.framework.chat.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IBlackListExt;
import com.tencent.melonteam.framework.chat.IChatConversationService;
import com.tencent.melonteam.framework.chat.IChatMessage;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.ICustomMessageDelegate;
import com.tencent.melonteam.framework.chat.IGroupConversationExt;
import com.tencent.melonteam.framework.chat.IIMMsgListener;
import com.tencent.melonteam.framework.chat.IOfflinePushListener;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.HMSMessageConverter;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.HMSSDKManager;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHMSImpl;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import hms.protocol.HMSDisposableCallback;
import hms.protocol.HmsCore;
import kotlin.Unit;

/**
 * The chat service (module "IChatService"): logs the user in to the messaging core and hands the
 * core to the conversation service, the group and black list extensions and the message channel.
 * New messages reach the listeners whose observed sid is theirs (or who observe every sid).
 */
public class ChatService implements IChatService {
    private static final String TAG = "ra.im.ChatService";

    private final HMSSDKManager mSdkManager = new HMSSDKManager();
    private final ChatConversationService mConversationService = new ChatConversationService();
    private final GroupConversationExt mGroupConversationExt = new GroupConversationExt();
    private final BlackListExt mBlackListExt = new BlackListExt();
    /**
     * Copy-on-write, so the fan-out loops can iterate while listeners are added or removed without
     * a ConcurrentModificationException.
     */
    private final List<NewMessageListener> mMsgListeners = new CopyOnWriteArrayList<>();
    /**
     * A converter with no custom delegate, used until init replaces it.
     */
    private HMSMessageConverter mMsgConverter = new HMSMessageConverter(null);
    /**
     * Null until init, so getMsgChannel returns null before then.
     */
    private MsgChannelHMSImpl mMsgChannel;
    /**
     * volatile, so a listener set on one thread is seen by whichever thread runs the push handler
     * given to login.
     */
    private volatile IOfflinePushListener mOfflinePushListener;

    @Override
    public void init(String openId, String openKey, @Nullable ICustomMessageDelegate customMessageDelegate,
                     IBaseCallback<Void> callback) {
        MLog.i(TAG, "init uid:" + openId);
        // The converter must exist before the channel receives it. Each init builds a new
        // converter and a new channel.
        mMsgConverter = new HMSMessageConverter(customMessageDelegate);
        mMsgChannel = new MsgChannelHMSImpl(mSdkManager);
        mMsgChannel.setMessageConverter(mMsgConverter);
        mMsgChannel.setMsgListener(new IIMMsgListener() {
            @Override
            public void onNewMsg(ArrayList<IChatMessage> list) {
                for (NewMessageListener listener : mMsgListeners) {
                    // Each listener gets its own list of the messages it observes. For messages of
                    // sids a, b and a: a listener of sid a receives two, one of sid c receives
                    // none and is not called, and one with an empty sid receives all three.
                    ArrayList<IChatMessage> observed = new ArrayList<>();
                    for (IChatMessage message : list) {
                        if (observes(listener, message)) {
                            observed.add(message);
                        }
                    }
                    if (!observed.isEmpty()) {
                        listener.onNewMsg(observed);
                    }
                }
            }

            @Override
            public void onMsgRevoked(IChatMessage message) {
                for (NewMessageListener listener : mMsgListeners) {
                    if (observes(listener, message)) {
                        listener.onMsgRevoked(message);
                    }
                }
            }
        });
        mSdkManager.loginHMSSdk(openKey, openId, Global.getContext(), payload -> {
            // Read once into a local, so a concurrent setOfflineMsgListener(null) cannot clear it
            // between the check and the call.
            IOfflinePushListener listener = mOfflinePushListener;
            if (listener != null) {
                listener.onOfflinePushReceived(payload);
            }
        }, new IBaseCallback<HmsCore>() {
            @Override
            public void onSuccess(HmsCore core) {
                // The core is handed out only on success; on failure the parts keep whatever core
                // they had before.
                mConversationService.setHMScore(core);
                mGroupConversationExt.setHMSCore(core);
                mBlackListExt.setHMSCore(core);
                callback.onSuccess(null);
            }

            @Override
            public void onFailed(int code, String msg) {
                callback.onFailed(code, msg);
            }
        });
    }

    private static boolean observes(NewMessageListener listener, IChatMessage message) {
        // An empty or null observed sid matches every message.
        return TextUtils.isEmpty(listener.getObserverSid()) || TextUtils.equals(listener.getObserverSid(), message.getSid());
    }

    @Override
    public void unInit() {
        MLog.i(TAG, "unInit");
        mSdkManager.unInitSdk();
        mConversationService.disposeConversationList();
        // Clearing the core makes later black list calls fail with their core error until the next
        // successful init.
        mConversationService.setHMScore(null);
        mGroupConversationExt.setHMSCore(null);
        mBlackListExt.setHMSCore(null);
    }

    @Override
    public IChatConversationService getIMConversationService() {
        return mConversationService;
    }

    @Override
    public IGroupConversationExt getGroupConversationExt() {
        return mGroupConversationExt;
    }

    @Override
    public IBlackListExt getBlackListExt() {
        return mBlackListExt;
    }

    @Override
    public void addMsgListener(NewMessageListener listener) {
        mMsgListeners.add(listener);
    }

    @Override
    public void removeMsgListener(NewMessageListener listener) {
        mMsgListeners.remove(listener);
    }

    @Override
    public void setOfflineMsgListener(IOfflinePushListener listener) {
        mOfflinePushListener = listener;
    }

    /** Coming back to the foreground catches up with what the server holds. */
    @Override
    public void setForeground(boolean isForeground) {
        // Does nothing in the background or before login, and the refresh result is only logged.
        HmsCore core = getHMSCore();
        if (isForeground && core != null) {
            core.refreshSessions(new HMSDisposableCallback<>(result -> {
                MLog.i(TAG, "refresh on foreground " + result);
                return Unit.INSTANCE;
            }));
        }
    }

    public HmsCore getHMSCore() {
        return mSdkManager.getHMSCore();
    }

    public HMSMessageConverter getMsgConverter() {
        return mMsgConverter;
    }

    public MsgChannelHMSImpl getMsgChannel() {
        return mMsgChannel;
    }
}
