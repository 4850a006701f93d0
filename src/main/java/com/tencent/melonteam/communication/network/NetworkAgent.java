/*
 * Bridges the app to a WnsClient for sending requests and receiving server push. createWnsRequest
 * builds and validates a RemoteData.TransferArgs, and sendRequest hands it to the client with this
 * object as the callback. onTransferFinished then turns the result into a NetError and passes it
 * to the ITransferListener together with the caller's extra object. Pushes arrive through the
 * PushPoxy listener registered in init and go out one by one to the IPushListener. init must run
 * before any send, because until then the client is null and sendRequest returns false. unInit
 * drops the client and the listeners but leaves the PushPoxy registration in place.
 */
package com.tencent.melonteam.communication.network;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.melonteam.log.MLog;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

public class NetworkAgent extends RemoteCallback.TransferCallback implements PushPoxy.IPushProxyListener {
    public static final int AGENT_TYPE_WNS = 1;

    /**
     * Written by init and unInit; read through isInit.
     */
    private volatile boolean mIsInit = false;

    public static final String TAG = "ra.communication.network.NetworkAgent";
    private WnsClient mWnsClient;
    /**
     * unInit can clear the client and listeners while callbacks run, so each method copies the
     * field to a local before the null check and uses only that copy.
     */
    private volatile IPushListener mPushListener;
    private volatile ITransferListener mTransferListener;

    /**
     * Every client call is gated on this being AGENT_TYPE_WNS. With any other type, sends, push
     * state changes and isAlive do nothing or return false.
     */
    private int mAgentType = AGENT_TYPE_WNS;

    public NetworkAgent(int agenttype) {
        mAgentType = agenttype;
    }

    public void init(Context context, IPushListener pushlistener, ITransferListener transferlitener, WnsClient client) {
        MLog.d(TAG, "init, agenttype:" + mAgentType);

        mPushListener = pushlistener;
        mTransferListener = transferlitener;
        if (mAgentType == AGENT_TYPE_WNS) {
            mWnsClient = client;
        }
        PushPoxy.instance().registerListener(this);
        mIsInit = true;
    }

    public void unInit() {
        MLog.d(TAG, "uninit, agenttype:" + mAgentType);

        mPushListener = null;
        mTransferListener = null;
        if (mAgentType == AGENT_TYPE_WNS) {
            mWnsClient = null;
        }
        mIsInit = false;
    }

    public synchronized boolean isInit() {
        return mIsInit;
    }

    /**
     * Turns push on for the numeric uid; does nothing when no client is set.
     */
    public void registerPush(long uid) {
        if (mAgentType == AGENT_TYPE_WNS) {
            WnsClient wnsClient = mWnsClient;
            if (wnsClient != null) {
                wnsClient.setPushState(uid, true, 1);
            }
        }
    }

    public void unregisterPush(long uid) {
        if (mAgentType == AGENT_TYPE_WNS) {
            WnsClient wnsClient = mWnsClient;
            if (wnsClient != null) {
                wnsClient.setPushState(uid, false, 1);
            }
        }
    }

    /**
     * Returns false both when the client reports the service down and when no client is set.
     */
    public boolean isAlive() {
        if (mAgentType == AGENT_TYPE_WNS) {
            WnsClient wnsClient = mWnsClient;
            if (wnsClient != null) {
               return wnsClient.isServiceAlive();
            }
        } 
        return false;
    }

    /**
     * 创建request
     *
     * @param cmd       命令字
     * @param busiData  buffer
     * @param retryTime 重试次数
     * @param timeout   超时时间
     * @return Object
     */
    public Object createWnsRequest(String cmd, String uid, byte[] busiData, int retryTime, long requestpkgid, int timeout, boolean tlv, boolean needCompress, Object extra) {
        MLog.d(TAG, "createWnsRequest, cmd:" + cmd + " uid:" + uid + " retrycount:" + retryTime + " nRequestPkgID:" + requestpkgid + " nTimeout:" + timeout);

        // Returns null when the body cannot be set or checkRequest rejects the request; otherwise
        // the result is a RemoteData.TransferArgs ready for sendRequest.
        RemoteData.TransferArgs request = new RemoteData.TransferArgs();
        request.setUid(uid);
        try {
            // A numeric uid also becomes the account uin. A non-numeric one throws inside this try
            // and is logged, and the request goes on with the uid string but no uin.
            if (!TextUtils.isEmpty(uid)) {
                request.setAccountUin(Long.parseLong(uid));
            }
            else{
                MLog.d(TAG, "createWnsRequest uid is null");
            }

        } catch (Exception e) {
            e.printStackTrace();
            MLog.d(TAG, "createWnsRequest parse uid exception" + e);
        }
        try {
            request.setBusiData(busiData);
        } catch (Exception ex) {
            MLog.d(TAG, "setBusiData exception" + ex);
            return null;
        }

        request.setCommand(cmd);
        request.setNeedCompress(needCompress);
        // A positive retryTime sets both the count and flag 1; zero or a negative value only sets
        // flag 0, leaving the count unset. For example, DEFAULT_RETRY_TIMES of 0 from NetworkLogic
        // gives flag 0.
        if (retryTime > 0) {
            request.setRetryCount(retryTime);
            request.setRetryFlag(1);
        } else {
            request.setRetryFlag(0);
        }
        request.setRetryPkgId(requestpkgid);
        request.setTimeout(timeout);
        request.setTlvFlag(tlv);
        // extra travels with the request and comes back in onTransferFinished, which is how a
        // caller matches a result to what it sent.
        request.setExtra(extra);

        MLog.d(TAG, "sendRequest:" + request.toString());

        if (!checkRequest(request)) {
            MLog.e(TAG, "fail to send data, check request failed, req:" + request);
            return null;
        }

        return request;
    }

    /**
     * 发送Request
     *
     * @param netreq Request
     */
    public boolean sendRequest(Object netreq) {

        // netreq must be the object createWnsRequest returned, because the cast below assumes it.
        if (netreq == null) {
            MLog.e(TAG, "request is null");
            return false;
        }
        if (mAgentType == AGENT_TYPE_WNS) {
            RemoteData.TransferArgs request = (RemoteData.TransferArgs) netreq;
            // An empty uid selects an anonymous transfer.
            boolean anonymous = TextUtils.isEmpty(request.getUid());
            WnsClient wnsClient = mWnsClient;
            if (wnsClient != null) {
                if (anonymous) {
                    wnsClient.transferAnonymous(request, this);
                } else {
                    wnsClient.transfer(request, this);
                }

                // True only means the request was handed to the client; the outcome arrives later
                // in onTransferFinished.
                return true;
            }
        }

        return false;
    }

    /**
     * An empty uid is logged but allowed, since sendRequest sends such requests anonymously; a
     * null body or an empty command fails the check.
     */
    private boolean checkRequest(RemoteData.TransferArgs request) {
        if (request == null) {
            MLog.d(TAG, "checkRequest: args is null!");
            return false;
        }
        if (TextUtils.isEmpty(request.getUid())) {
            MLog.d(TAG, "checkRequest: uid is empty!");
        }
        if (request.getBusiData() == null) {
            MLog.d(TAG, "checkRequest: busidata is null!");
            return false;
        }
        if (request.getCommand().length() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onPushReceived(PushData[] datas) {
        // Returns false when there is nothing to deliver or no listener is set. Otherwise each
        // PushData becomes its own NetPushData callback, in array order.
        if (datas == null) {
            return false;
        }
        IPushListener pushListener = mPushListener;
        if (pushListener != null) {
            for (PushData push : datas) {
                NetPushData data = new NetPushData();
                data.mData = push.getData();
                data.mTime = push.getTime();
                pushListener.onPushReceived(data);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onTransferFinished(RemoteData.TransferArgs request, RemoteData.TransferResult result) {
        if (result == null) {
            MLog.d(TAG, "onTransferFinished result is null");
            return;
        }

        // err is not null here, because a null result already returned above.
        NetError err = translateWnsErrorCode(result);
        Object extra = request.getExtra();
        MLog.d(TAG, "onTransferFinished  " + err.toString());
        ITransferListener transferListener = mTransferListener;
        if (transferListener != null) {
            // A result is forwarded only while the request still carries an extra. Clearing it
            // after delivery means a later callback with the same request object is not forwarded
            // again.
            if (extra != null) {
                transferListener.onTransferResult(err.errorType, err.mCode, err.mMsg, result.getBizBuffer(), result.isTlv(), result.isHasNext(), extra);
                request.setExtra(null);
            }
        }
    }

    private NetError translateWnsErrorCode(RemoteData.TransferResult result) {
        if (result == null) {
            return null;
        }
        // A non-zero WNS code wins over the business code. For example, wnsCode 0 and bizCode 5
        // give type 1, code 5 and the business message. wnsCode 7 gives type 0, code 7 and the
        // library's message for it, whatever bizCode is. Both at 0 leave type 0, code 0 and a null
        // message.
        int wnsCode = result.getWnsCode();
        int bizCode = result.getBizCode();

        NetError err = new NetError(0, 0, null);
        if (wnsCode == 0) {
            if (bizCode != 0) {
                err.errorType = 1;
                err.mCode = bizCode;
                err.mMsg = result.getBizMsg();
            }
        }
        else {
            err.errorType = 0;
            err.mCode = wnsCode;
            err.mMsg = com.tencent.wns.data.Error.getErrorMessage(wnsCode);
        }
        return err;
    }

    private static class NetError {
        public NetError(int type, int code, String msg) {
            mCode = code;
            mMsg = msg;
            errorType = type;
        }

        int mCode;
        int errorType;
        String mMsg;

        @Override
        public String toString() {
            return "errorCode:" + mCode + " msg:" + mMsg + " errorType:" + errorType;
        }
    }

    public interface IPushListener {
        void onPushReceived(NetPushData pushdata);
    }

    public interface ITransferListener {
        //biz错误码偏移
        int RESULT_BIZ_ERROR_BASE = 100000;

        //@param errortype 错误类型
        //@param code 错误码
        //@param msg  错误文本信息
        //@param data 服务器返回数据
        void onTransferResult(int errortype, int code, String msg, byte[] data, boolean tlv, boolean hasNext, Object extra);
    }

    /**
     * The fields are package-private and read directly by NetworkLogic.
     */
    public static class NetPushData {
        byte[] mData;
        long mTime;
    }
}
