/*
 * Owns the app's single HmsCore: logs in per uid, tracks progress in mInitState, and tears cores
 * down. A login runs asynchronously; callers arriving while one is in flight are parked in
 * mSdkInitListeners and answered with that login's result. On success the new core replaces and
 * destroys any previous one, and a message listener is attached that sorts incoming batches into
 * custom messages and system alerts for the two single listeners. unInitSdk destroys the core and
 * resets the state, which also makes an in-flight login discard its result.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.IBaseCallback;
import com.tencent.melonteam.framework.chat.IOfflinePushListener;
import com.tencent.melonteam.log.MLog;

import java.util.ArrayList;
import java.util.List;

import hms.protocol.HMSControlElement;
import hms.protocol.HMSCustomMessage;
import hms.protocol.HMSDisposableCallback;
import hms.protocol.HMSControlMessage;
import hms.protocol.HMSMessage;
import hms.protocol.HMSMessageListener;
import hms.protocol.HMSResult;
import hms.protocol.HMSSystemAlertElement;
import hms.protocol.HmsCore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

// IM SDK的入口
public class HMSSDKManager {

    private static final String TAG = "ra.im.HMSSDKManager";
    private HmsCore mHMSCore;
    /**
     * Holds one of the STATE_ constants; the init callback compares it with STATE_LOGIN_ING to
     * tell whether the login was cancelled meanwhile.
     */
    private int mInitState = STATE_UNLOGIN;
    /**
     * Callbacks of callers that arrived during a running login; drained and cleared by
     * notifyInitSuccess or notifyInitFailed.
     */
    private List<IBaseCallback<HmsCore>> mSdkInitListeners = new ArrayList<>();

    public static final int STATE_UNLOGIN = 0;
    public static final int STATE_LOGIN_ING = 1;
    public static final int STATE_LOGIN_FAILED = 2;
    public static final int STATE_LOGIN_SUCC = 3;

    private IHMSNewMessageListener mNewMsgListener;
    private IHMSNewSystemMessageListener mSystemMsgListener;

    /**
     * Custom messages from all sessions of one SDK batch arrive in a single onNewMessage call;
     * onMessageRevered is never called in this class.
     */
    interface IHMSNewMessageListener {

        void onNewMessage(List<HMSCustomMessage> message);

        void onMessageRevered(List<HMSMessage> message);
    }

    interface IHMSNewSystemMessageListener {

        void onSystemAlert(List<HMSMessage> message);
    }

    public HmsCore getHMSCore() {
        return mHMSCore;
    }

    /**
     * Logs only when the state actually changes.
     */
    private void setInitState(int init) {
        if (this.mInitState != init) {
            MLog.d(TAG, "setInitState old:" + mInitState + " new:" + init);
            this.mInitState = init;
        }
    }

    /**
     * Throws IllegalArgumentException for an empty uid. Otherwise the callback is answered at
     * once, parked, or answered when the asynchronous init finishes.
     */
    public void loginHMSSdk(@NonNull String appid, @NonNull final String uid,
                            @NonNull Context context, IOfflinePushListener pushListener, final IBaseCallback<HmsCore> callback) {
        if (TextUtils.isEmpty(uid)) {
            throw new IllegalArgumentException("error uid");
        }
        // While a login runs, the new request's appid and uid are ignored; its callback gets the
        // running login's result, whatever uid that was for.
        if (mInitState == STATE_LOGIN_ING) {
            MLog.w(TAG, "loginHMSSdk login ing");
            mSdkInitListeners.add(callback);
            return;
        }

        // Checked only after the in-progress case: a core for the same uid is reused at once,
        // while a different uid starts a new init and the old core lives on until that succeeds.
        if (mHMSCore != null && TextUtils.equals(mHMSCore.getUid(), uid)) {
            MLog.i(TAG, "you have init hms with uid:" + uid);
            callback.onSuccess(mHMSCore);
            return;
        }
        MLog.i(TAG, "start loginHMSSdk uid:" + uid);
        setInitState(STATE_LOGIN_ING);

        HmsCore.InitArgs initArgs = IMHMSConfig.getInitArgs(appid, uid,
                context, new IMNetworkTransfer(appid, pushListener));

        Function1 initFunc = new Function1<HMSResult<HmsCore>, Unit>() {
            @Override
            public Unit invoke(HMSResult<HmsCore> hmsCoreHMSResult) {
                if (hmsCoreHMSResult instanceof HMSResult.Success) {

                    // unInitSdk during init resets the state, so the freshly created core is
                    // destroyed and the caller plus all parked callbacks get failure code -1.
                    if (mInitState != STATE_LOGIN_ING) {
                        MLog.w(TAG, "initHmsSDK finish init canceled ");
                        destroyCore(((HMSResult.Success<HmsCore>) hmsCoreHMSResult).getValue());
                        callback.onFailed(-1, "init canceled");
                        notifyInitFailed(-1, "init canceled");
                        return null;
                    }

                    MLog.i(TAG, "initHMSSDK Success uid:" + uid);
                    setInitState(STATE_LOGIN_SUCC);
                    // The old core is destroyed only after its replacement is ready.
                    if (mHMSCore != null) {
                        destroyCore(mHMSCore);
                    }
                    mHMSCore = ((HMSResult.Success<HmsCore>) hmsCoreHMSResult).getValue();
                    // The direct caller is answered before the parked callbacks.
                    callback.onSuccess(mHMSCore);
                    //初始化成功后立即通知
                    notifyInitSuccess(mHMSCore);
                    //-----------主动注册-----------
                    mHMSCore.addNewMessageListener(new HMSMessageListener() {
                        @Override
                        public void onNewMessage(@NotNull List<HMSMessageListener.SessionMessages> updates) {
                            MLog.i(TAG, "onNewMessage total size=" + updates.size());
                            ArrayList<HMSCustomMessage> customMsg = new ArrayList<>();
                            ArrayList<HMSMessage> systemAlertMsg = new ArrayList<>();
                            // Splits each batch: every custom message is kept, control messages
                            // only when they carry a system alert, and all other messages are
                            // dropped here.
                            for (HMSMessageListener.SessionMessages it : updates) {
                                MLog.i(TAG, "onNewMessage session=" + it.getSessionId() + " size=" + it.getMessages().size());
                                for (HMSMessage msg : it.getMessages()) {
                                    if (msg instanceof HMSCustomMessage) {
                                        customMsg.add(((HMSCustomMessage) msg));
                                    } else if (msg instanceof HMSControlMessage) {
                                        HMSControlElement ele = ((HMSControlMessage) msg).getElement();
                                        if (ele instanceof HMSSystemAlertElement) {
                                            systemAlertMsg.add(msg);
                                        }
                                    }
                                }
                            }

                            // Listeners are called only with non-empty lists, once per batch
                            // across all sessions.
                            if (mNewMsgListener != null && customMsg.size() > 0) {
                                mNewMsgListener.onNewMessage(customMsg);
                            }

                            if (mSystemMsgListener != null && systemAlertMsg.size() > 0) {
                                mSystemMsgListener.onSystemAlert(systemAlertMsg);
                            }
                        }

                    });

                } else if (hmsCoreHMSResult instanceof HMSResult.Failure) {
                    HMSResult.Failure<HmsCore> rst = (HMSResult.Failure<HmsCore>) hmsCoreHMSResult;
                    MLog.i(TAG, "initHMSSDK failed" + rst.getError().toString());
                    // A failed login leaves any previous core in mHMSCore.
                    setInitState(STATE_LOGIN_FAILED);
                    callback.onFailed(rst.getError().getCode(), rst.getError().getMessage());
                    notifyInitFailed(rst.getError().getCode(), rst.getError().getMessage());
                }
                return null;
            }
        };
        // Init runs asynchronously; initFunc runs once with either a Success or a Failure result.
        HmsCore.Initializer.init(initArgs, new HMSDisposableCallback<>(initFunc));
    }

    /**
     * Copying and clearing before the loop answers each parked callback once, and a callback that
     * adds to mSdkInitListeners during the loop doesn't disturb the iteration.
     */
    private void notifyInitSuccess(HmsCore core) {
        List<IBaseCallback<HmsCore>> listeners = new ArrayList<>(mSdkInitListeners);
        mSdkInitListeners.clear();
        for (IBaseCallback<HmsCore> listener : listeners) {
            listener.onSuccess(core);
        }
    }

    private void notifyInitFailed(int code, String msg) {
        List<IBaseCallback<HmsCore>> listeners = new ArrayList<>(mSdkInitListeners);
        mSdkInitListeners.clear();
        for (IBaseCallback<HmsCore> listener : listeners) {
            listener.onFailed(code, msg);
        }
    }

    /**
     * Destruction is asynchronous and its result is only logged.
     */
    private void destroyCore(HmsCore core) {
        core.destroy(new HMSDisposableCallback<HMSResult<Unit>>(new Function1<HMSResult<Unit>, Unit>() {
            @Override
            public Unit invoke(HMSResult<Unit> rsp) {
                MLog.i(TAG, "destroy result:" + rsp.toString());
                return null;
            }
        }));
    }

    /**
     * If a login is in flight, resetting to STATE_UNLOGIN makes its result count as cancelled;
     * parked callbacks stay until that result arrives.
     */
    public void unInitSdk() {
        MLog.i(TAG, "unInitSdk ");
        if (mHMSCore != null) {
            mHMSCore.destroy(new HMSDisposableCallback<HMSResult<Unit>>(new Function1<HMSResult<Unit>, Unit>() {
                @Override
                public Unit invoke(HMSResult<Unit> rsp) {
                    MLog.i(TAG, "destroy result:" + rsp.toString());
                    return null;
                }
            }));
            mHMSCore = null;
        }

        setInitState(STATE_UNLOGIN);
    }

    /**
     * Replaces any earlier listener, so only the last one set receives batches; null turns
     * delivery off.
     */
    void setNewMsgListener(IHMSNewMessageListener l) {// 这里只允许一个
        mNewMsgListener = l;
    }

    void setNewSystemAlertListener(IHMSNewSystemMessageListener l) {// 这里只允许一个
        mSystemMsgListener = l;
    }

}
