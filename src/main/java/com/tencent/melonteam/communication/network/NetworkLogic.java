/*
 * Implements IRANetworkLogic on top of a NetworkAgent that it creates and initialises in its
 * constructor, passing itself as both the push and the transfer listener. sendPackage numbers each
 * request and wraps the caller's callback in a RequestData that travels as the request's extra.
 * onTransferResult unwraps that RequestData to call the callback. Pushes are fanned out to every
 * receiver in mReceiverSet. bindUid and unbindUid switch push registration for a uid, and destroy
 * undoes the binding and the agent setup.
 */
package com.tencent.melonteam.communication.network;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.wns.client.WnsClient;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 功能实现:
 * 1.wns push
 * 2.wns send request
  */

public class NetworkLogic implements NetworkAgent.IPushListener, NetworkAgent.ITransferListener, IRANetworkLogic {
    private static final int DEFAULT_RETRY_TIMES = 0;
    private static final String TAG = "ra.communication.network.NetworkLogic";
    public static final String PARAM_ENVIRONMENT = "Environment";

    /**
     * 调用者请求状态
     */
    private static class RequestData {
        IRASendPackageCallback mListener;
        long mRequestID;
        String mCmd;
    }

    private int mAgentType = NetworkAgent.AGENT_TYPE_WNS;
    /**
     * Created with the same type as mAgentType, so the type check in sendPackage agrees with the
     * agent.
     */
    private NetworkAgent mAgent = new NetworkAgent(mAgentType);
    private IRALoginLogic mLoginLogic ;
    private IRACommunicationModule mCommunicationModule;

    private String uid = null;
    /**
     * Starts at 0 and is pre-incremented, so the first id handed out is 1 and -1 can mark a failed
     * send.
     */
    private AtomicLong mRequestID = new AtomicLong(0);

    /**
     * Because this is a set, adding the same receiver twice keeps one entry, and receivers are
     * removed only by destroy. Every access locks on the set itself.
     */
    private Set<IRAPackagePushReceiver> mReceiverSet = new HashSet<IRAPackagePushReceiver>();

    public NetworkLogic(IRALoginLogic iraLoginLogic, WnsClient client,IRACommunicationModule ircModule) {
        mLoginLogic = iraLoginLogic;
        mCommunicationModule = ircModule;
        initAgent(client);
    }

    private void initAgent(WnsClient client) {
        mAgent.init(Global.getContext(), this, this, client);
    }

    public void destroy() {
        if (uid != null) {
            mAgent.unregisterPush(Long.valueOf(uid));
        }
        mLoginLogic = null;
        uid = null;
        mAgent.unInit();
        synchronized (mReceiverSet) {
            mReceiverSet.clear();
        }
    }

    @Override
    public void onPushReceived(NetworkAgent.NetPushData data) {
        MLog.d(TAG, "onPushReceived");
        // Receivers are called while the lock is held, so setPackagePushReceiver waits until the
        // whole fan-out finishes.
        synchronized (mReceiverSet) {
            if (mReceiverSet != null && mReceiverSet.size() > 0) {
                for (IRAPackagePushReceiver element : mReceiverSet) {
                    element.onPushReceived(data.mTime, data.mData);
                }
            }
        }
    }

    @Override
    public void onTransferResult(int errortype, int code, String msg, byte[] data, boolean tlv, boolean hasNext, Object extra) {
        MLog.d(TAG, "onTransferResult, resultcode:" + code + "  msg:" + msg);
        if (extra == null) {
            MLog.d(TAG, "extra is null");
            return;
        }
        if (extra instanceof RequestData) {
            RequestData req = (RequestData) extra;
            if (req != null && req.mListener != null) {
                // Code 0 means both the WNS and business codes were 0 in the agent's translation.
                // Any other code, of either kind, goes to onError, where errortype tells the two
                // apart.
                if (code == 0) {
                    req.mListener.onSuccess(req.mRequestID, req.mCmd, data);
                } else {
                    req.mListener.onError(req.mRequestID, req.mCmd, new RANetworkError(errortype,code,msg,null));
                }
                MLog.d(TAG, "onTransferResult, requestID:" + req.mRequestID + " cmd:" + req.mCmd);
            }
        } else {
            MLog.d(TAG, "extra type error!!!");
        }
    }

    @Override
    public long sendPackage(String cmd, byte[] data, int overtime, IRASendPackageCallback listener) {
        // A null body fails at once: the listener is called synchronously with request id -1, and
        // the same -1 is returned.
        if (data == null) {
            listener.onError(-1, cmd, new RANetworkError(1,-1,"package data is null!",null));
            return -1;
        }
        RequestData req = new RequestData();
        req.mListener = listener;
        req.mRequestID = nextRequestID();
        req.mCmd = cmd;

        String uid = null;
        // The login logic is fetched fresh on every send. If no account id is found or any lookup
        // throws, uid stays null and the request goes out anonymously.
        mLoginLogic = mCommunicationModule.getLoginLogic();
        try {
            if (mLoginLogic != null) {
                uid = mLoginLogic.getActiveAccountId();
                if (uid == null) {
                    uid = mCommunicationModule.getLoginLogic().getActiveAccountInfo().getUid();
                }
            }
        } catch (Exception e) {
        }
        if(mAgentType == NetworkAgent.AGENT_TYPE_WNS){
            Object request = mAgent.createWnsRequest(cmd, uid, data, DEFAULT_RETRY_TIMES, req.mRequestID, overtime, false, false, req);
            boolean ret = mAgent.sendRequest(request);
            // On a failed build or send, the returned id becomes -1 and the listener is not
            // called.
            if (!ret) {
                req.mRequestID = -1;
            }
        }
        return req.mRequestID;
    }

    @Override
    public void setPackagePushReceiver(IRAPackagePushReceiver packageReceiver) {
        synchronized (mReceiverSet) {
            mReceiverSet.add(packageReceiver);
        }
    }

    /**
     * The uid is kept so destroy can unregister it. It must parse as a long, since Long.valueOf
     * throws for anything else.
     */
    public void bindUid(String uid) {
        MLog.d(TAG, "bindUid:" + uid);
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        this.uid = uid;
        mAgent.registerPush(Long.valueOf(uid));
    }

    public void unbindUid(String oldUid) {
        MLog.d(TAG, "unbindUid:" + oldUid);
        if (TextUtils.isEmpty(oldUid)) {
            return;
        }
        // The stored uid is cleared whatever its value, even if oldUid is a different id.
        uid = null;
        mAgent.unregisterPush(Long.valueOf(oldUid));
    }

    private long nextRequestID() {
        return mRequestID.incrementAndGet();
    }
}
