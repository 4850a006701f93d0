/*
 * Wraps a WnsClient as the app's communication module. initService stores the config and builds
 * the client, which every other call uses, so it has to run first. startService then starts the
 * client only in the main process and reports the outcome through the stored callback. Client
 * events reach WnsInnerObserver, which logs each one and forwards it to every registered
 * IRACommunicationObserver as an event name plus a map of string values. Login and network logic
 * are created lazily over the same client. mWnsStarted and mWnsConnStatus track whether the
 * service runs and its last known connection state.
 */
package com.tencent.melonteam.communication;

import android.content.Context;
import android.os.Message;
import android.os.Parcel;
import android.text.TextUtils;

import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.communication.network.NetworkLogic;
import com.tencent.melonteam.communication.network.WnsPushReceiver;
import com.tencent.melonteam.communication.wnsservice.GlobalHostInterface;
import com.tencent.melonteam.idl.communication.IRACommunicationDevideTokenDelegate;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRACommunicationModuleCallback;
import com.tencent.melonteam.idl.communication.IRACommunicationObserver;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;
import com.tencent.melonteam.util.utils.PackageUtils;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.client.WnsObserver;
import com.tencent.wns.client.WnsServiceHost;
import com.tencent.wns.data.Client;
import com.tencent.wns.data.Const;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import hms.protocol.AppContextHolder;
import hms.protocol.ProcessUtils;

public class RACommunicationModule implements IRACommunicationModule {

    public static final String TAG = "ra.communication.RACommunicationModule";

    /**
     * Volatile so the double-checked locking in getLoginLogic and getNetworkLogic sees a fully
     * built object. unInitService clears both fields, and the getters then create new instances.
     */
    protected volatile LoginLogic mLoginLogic = null;
    protected volatile NetworkLogic mNetworkLogic = null;
    public static WnsInnerObserver mObservers;

    private RACommunicationConfig mCommunicationConfig;
    /**
     * Set by startService and invoked only from the start listener inside startWnsService.
     */
    private IRACommunicationModuleCallback mStartServiceCallback;

    protected WnsClient mWnsClient;
    /**
     * Copy-on-write, so observers can be added or removed while WnsInnerObserver is iterating over
     * them for an event.
     */
    private List<IRACommunicationObserver> mWnsObservers = new CopyOnWriteArrayList<>();
    /**
     * getAndSet on this flag makes each start or stop act once per transition; repeated calls only
     * log or do nothing.
     */
    private AtomicBoolean mWnsStarted = new AtomicBoolean(false);
    private static final int CONN_STATUS_UNKNOWN = -1;
    /**
     * Holds -1 until the first update. getStatusDesc names 0, 1 and 2 as NotConnected, Connecting
     * and Connected.
     */
    private int mWnsConnStatus = CONN_STATUS_UNKNOWN;

    @Override
    public void cancelDeviceTokenReq() {

    }

    @Override
    public void setDeviceToken(String providerType, boolean background, boolean enabled, int plugin_type, String token, IRACommunicationDevideTokenDelegate delegate) {

    }

    @Override
    public void initService(RACommunicationConfig config) {
        // Stored before createWnsClient, which reads it for app id, QUA, version and the
        // debug-server choice.
        mCommunicationConfig = config;
        Context appContext = Global.getContext();
        AppContextHolder.init(appContext, new GlobalHostInterface(appContext));
        mWnsClient = createWnsClient();
        WnsPushReceiver.setWnsClient(mWnsClient);
    }

    @Override
    public RACommunicationConfig getRACommunicationConfig() {
        return mCommunicationConfig;
    }

    @Override
    public void startService(IRACommunicationModuleCallback callback) {
        mStartServiceCallback = callback;
        if (ProcessUtils.isMainProcess(Global.getContext())) {
            startWnsService();
        }
    }


    @Override
    public void stopService(boolean fromScheduler) {
        // A stop before any start, or a second stop, does nothing. After a stop the status is
        // forced to 0 and startWnsService may run again.
        if (mWnsStarted.getAndSet(false)) {
            mWnsClient.stopService();
            updateConnStatus(0);
        }
    }

    @Override
    public void enableBackgroundMode(boolean isBackgroundMode) {
        mWnsClient.setBackgroundMode(isBackgroundMode);
    }

    @Override
    public void unInitService() {
        if (mNetworkLogic != null) {
            mNetworkLogic.destroy();
        }

        mNetworkLogic = null;
        mLoginLogic = null;
    }

    @Override
    public void addCommunicationClientObserver(IRACommunicationObserver observer) {
        mWnsObservers.add(observer);
    }

    @Override
    public void removeCommunicationObserver(IRACommunicationObserver observer) {
        mWnsObservers.remove(observer);
    }

    @Override
    public int getConnStatus() {
        return mWnsConnStatus;
    }

    @Override
    public IRALoginLogic getLoginLogic() {
        if (mLoginLogic == null) {
            synchronized (this) {
                if (mLoginLogic == null) {
                    mLoginLogic = new LoginLogic(this, mWnsClient);
                }
            }
        }
        return mLoginLogic;
    }

    @Override
    public IRANetworkLogic getNetworkLogic() {
        if (mNetworkLogic == null) {
            synchronized (this) {
                if (mNetworkLogic == null) {
                    mNetworkLogic = new NetworkLogic(mLoginLogic, mWnsClient, this);
                }
            }
        }
        return mNetworkLogic;
    }

    /**
     * This and the next three setters pass their id and token to the WnsClient unchanged and need
     * initService to have run.
     */
    public void setHuaweiId(long huawei_business_id, String huawei_token) {
        mWnsClient.setHuaweiId(huawei_business_id, huawei_token);
    }

    public void setXiaoMiId(long xiaomi_business_id, String xiaomi_token) {
        mWnsClient.setXiaoMiId(xiaomi_business_id, xiaomi_token);
    }

    public void setOppoId(long oppo_business_id, String oppo_mark) {
        mWnsClient.setOppoId(oppo_business_id, oppo_mark);
    }

    public void setVivoId(long vivo_business_id, String vivo_regid) {
        mWnsClient.setVivoId(vivo_business_id, vivo_regid);
    }

    /**
     * A second call while started only logs. When the listener fires, Success calls onSuccess and
     * any other result calls onFail with the result's ordinal.
     */
    private void startWnsService() {
        if (!mWnsStarted.getAndSet(true)) {
            mWnsClient.startService(new WnsServiceHost.OnServiceStartListener() {
                @Override
                public void onServiceStarted(WnsServiceHost.ServiceStartResult result) {
                    MLog.d(TAG, "wns server alive:" + mWnsClient.isServiceAlive());
                    if (result == WnsServiceHost.ServiceStartResult.Success) {
                        MLog.d(TAG, "startWnsService success");
                        if (mStartServiceCallback != null) {
                            mStartServiceCallback.onSuccess();
                        }
                    } else {
                        MLog.d(TAG, "startWnsService failed:" + result);
                        if (mStartServiceCallback != null) {
                            mStartServiceCallback.onFail(result.ordinal());
                        }
                    }
                }
            });
            // Runs right after startService returns, without waiting for the listener, and seeds
            // mWnsConnStatus from the client's current server state.
            mWnsClient.setBackgroundMode(false);
            updateConnStatus(mWnsClient.getServerState());
        } else {
            MLog.d(TAG, "wns service has started");
        }
    }

    /**
     * Build and release come from the package's version info; app id, QUA and version come from
     * the stored config.
     */
    private WnsClient createWnsClient() {
        PackageUtils.VersionInfo versionInfo = PackageUtils.getVersionInfo(Global.getContext(), null);

        Client client = new Client();
        client.setAppId((int) mCommunicationConfig.getAppId());
        client.setQUA(mCommunicationConfig.getQua());
        client.setVersion(mCommunicationConfig.getVersion());
        client.setBuild(versionInfo.mBuildVersion);
        client.setRelease(versionInfo.mVersionCode);
        client.setBusiness(Const.BusinessType.IM);

        WnsClient wnsClient = new WnsClient(client);

        // This observer is the only path from client events to mWnsObservers.
        wnsClient.addObserver(new WnsInnerObserver());

        // For a test server, the configured debug IP wins when non-empty and the built-in JSON is
        // used otherwise. Outside test mode the debug IP is cleared with null.
        if (mCommunicationConfig.getTestServer()) {
            if (TextUtils.isEmpty(mCommunicationConfig.getDebugIp())) {
                wnsClient.setDebugIp(getCommonDebugIp());
            } else {
                wnsClient.setDebugIp(mCommunicationConfig.getDebugIp());
            }
        } else {
            wnsClient.setDebugIp(null);
        }

        return wnsClient;
    }

    private String getCommonDebugIp() {
        return "{"
                + "\"mobile\":" + "{"
                + "\"cmcc\":\"" + "203.0.113.1" + (hasPort("203.0.113.1") ? "" : ":8080") + "\","
                + "\"unicom\":\"" + "203.0.113.2:80" + (hasPort("203.0.113.2:80") ? "" : ":8080") + "\","
                + "\"telecom\":\"" + "203.0.113.3" + (hasPort("203.0.113.3") ? "" : ":8080") + "\"},"
                + "\"wifi\":\"" + "203.0.113.3" + (hasPort("203.0.113.3") ? "" : ":8080") + "\","
                + "\"default\":\"" + "203.0.113.3" + (hasPort("203.0.113.3") ? "" : ":8080") + "\""
                + "}";
    }

    private boolean hasPort(String ipAndPort) {
        // Any colon counts as a port; null or empty gives false.
        return !TextUtils.isEmpty(ipAndPort) && ipAndPort.contains(":");
    }

    /**
     * Each callback logs, then passes an event name and a map of stringified values to every
     * observer. A fresh map is built per observer, except in onConfigUpdate, which shares one map.
     */
    private class WnsInnerObserver extends WnsObserver {
        @Override
        public void onAuthFailed(String accountId, int errCode) {
            MLog.e(TAG, "wns onAuthFailed [nameAccount:" + accountId + ", errorCode:"+errCode+"]");
            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                params.put("name", accountId);
                params.put("errorCode", String.valueOf(errCode));
                observer.onMessageReceiver("authFailed", params);
            }
        }

        /**
         * 网络连接状态
         */
        @Override
        public void onServerStateUpdate(int oldState, int newState) {
            // Updated before observers are notified, so getConnStatus called from an observer
            // already returns newState.
            updateConnStatus(newState);
            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                params.put("oldState", String.valueOf(oldState));
                params.put("newState", String.valueOf(newState));
                observer.onMessageReceiver("serverStateUpdate", params);
            }
        }

        @Override
        public void onlineStateUpdate() {
            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                observer.onMessageReceiver("onlineStateUpdate", params);
            }
        }

        /**
         * server 登录失败
         */
        @Override
        public void onServerLoginFailed(long uin, int errCode, String message) {
            MLog.e(TAG, "onServerLoginFailed [uin:" + uin + ",errCode:" + errCode + "]");
            // Code 3020 only adds a re-login log line; observers are notified for every code.
            switch (errCode) {
                case 3020:
                    MLog.e(TAG, "need re-login, sso received:" + message);
                    break;
            }

            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                params.put("uin", String.valueOf(uin));
                params.put("errCode", String.valueOf(errCode));
                params.put("message", message);
                observer.onMessageReceiver("serverLoginFailed", params);
            }
        }

        @Override
        public void onConfigUpdate(Map<String, Map<String, Object>> cfgMap) {
            MLog.i(TAG, "onConfigUpdate, map:" + cfgMap);
            // Nothing is sent when the map is null or no observer is registered. Each inner map is
            // flattened to "key||value||" pairs, so {a:1, b:x} becomes "a||1||b||x||". Null inner
            // maps are skipped.
            if (cfgMap != null && !mWnsObservers.isEmpty()) {
                HashMap<String, String> observerCfgMap = new HashMap<>();
                for (Map.Entry<String, Map<String, Object>> entry : cfgMap.entrySet()) {
                    Map<String, Object> value = entry.getValue();
                    if (value != null) {
                        StringBuilder sb = new StringBuilder();
                        for (Map.Entry<String, Object> valueEntry : value.entrySet()) {
                            sb.append(valueEntry.getKey());
                            sb.append("||");
                            sb.append(String.valueOf(valueEntry.getValue()));
                            sb.append("||");
                        }
                        observerCfgMap.put(entry.getKey(), sb.toString());
                    }
                }
                for (IRACommunicationObserver observer : mWnsObservers) {
                    observer.onMessageReceiver("configUpdate", observerCfgMap);
                }
            }
        }

        @Override
        public void onSuicideTime(int pid) {
            MLog.i(TAG, "onSuicideTime, servicePid:" + pid);

            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                params.put("servicePid", String.valueOf(pid));
                observer.onMessageReceiver("suicideTime", params);
            }
        }

        /**
         * wns心跳
         */
        @Override
        public void onWnsHeartbeat(int errCode, long uin) {
            MLog.i(TAG, "onWnsHeartbeat, uin:"+uin+", errCode:"+errCode);

            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                params.put("errCode", String.valueOf(errCode));
                params.put("uin", String.valueOf(uin));
                observer.onMessageReceiver("wnsHeartbeat", params);
            }
        }

        @Override
        public void onInternalError(int code, String message) {
            MLog.e(TAG, "onInternalError, errCode:" + code + ", errMsg:" + message);

            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                params.put("errCode", String.valueOf(code));
                params.put("message", message);
                observer.onMessageReceiver("internalError", params);
            }
        }

        /**
         * WNS service连接成功
         *
         * @param timePoint 服务连上的时间点
         */
        @Override
        public void onServiceConnected(long timePoint) {
            MLog.i(TAG, "onServiceConnected, timePoint:" + timePoint);

            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                params.put("timePoint", String.valueOf(timePoint));
                observer.onMessageReceiver("serviceConnected", params);
            }
        }

        @Override
        public void onExpVersionLimit(int errCode, String message, String forwardUrl) {
            MLog.i(TAG, "onExpVersionLimit, errCode:" + errCode + ", message:" + message + ", forwardUrl:" + forwardUrl);

            // Observers receive this under the "serverLoginFailed" name and can tell it apart by
            // its forwardUrl key.
            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                params.put("errCode", String.valueOf(errCode));
                params.put("message", message);
                params.put("forwardUrl", forwardUrl);
                observer.onMessageReceiver("serverLoginFailed", params);
            }
        }

        @Override
        public void onServerLoginSucc(long uin, int errCode) {
            MLog.i(TAG, "onServerLoginSucc, uin:" + uin + ", errCode:" + errCode);

            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                params.put("errCode", String.valueOf(errCode));
                params.put("uin", String.valueOf(uin));
                observer.onMessageReceiver("serverLoginSucc", params);
            }
        }

        @Override
        public void onOtherEvent(Message msg) {
            MLog.i(TAG, "onOtherEvent, message:" + msg);

            // The Message is written to a Parcel and the raw marshalled bytes are decoded with the
            // default charset. The finally block recycles the Parcel even if writing throws.
            String msgStr = null;
            Parcel p = null;
            try {
                p = Parcel.obtain();
                msg.writeToParcel(p, 0);
                byte[] data = p.marshall();
                msgStr = new String(data, Charset.defaultCharset());
            } finally {
                if (p!=null) {
                    p.recycle();
                }
            }

            for (IRACommunicationObserver observer : mWnsObservers) {
                HashMap<String, String> params = new HashMap<>();
                params.put("message", String.valueOf(msgStr));
                observer.onMessageReceiver("otherEvent", params);
            }
        }
    }

    /**
     * Returns true only when the status changed; an equal value just logs the current status.
     */
    private boolean updateConnStatus(int connStatus) {
        if (mWnsConnStatus != connStatus) {
            int oldStatus = mWnsConnStatus;
            mWnsConnStatus = connStatus;
            MLog.i(TAG, "updateConnStatus, oldStatus:" + getStatusDesc(oldStatus) + " new Status:"+getStatusDesc(connStatus));
            return true;
        } else {
            MLog.i(TAG, "no need updateConnStatus, current status:" + getStatusDesc(mWnsConnStatus));
            return false;
        }
    }

    /**
     * Example: 2 gives "(2) Connected" and -1 gives "(-1) unknown".
     */
    private String getStatusDesc(int status) {
        String statStr = "(" + status + ") ";
        switch (status) {
            case 0:
                statStr += "NotConnected";
                break;
            case 1:
                statStr += "Connecting";
                break;
            case 2:
                statStr += "Connected";
                break;
            default:
                statStr += "unknown";
                break;
        }

        return statStr;
    }

    /**
     * resCode is 0 on success; otherwise it carries the failing WNS or business code.
     */
    public static interface ReportLogCallback {
        void onReportLogFinished(int resCode, String errMsg);
    }

    /**
     * Does nothing, not even calling back, until getLoginLogic has created mLoginLogic. Only a
     * category ending in ".zip" with non-empty info is uploaded, under the active account id; any
     * other input goes to onTimeout(null, -1) when a callback exists.
     */
    public void uploadLog(String title, String content, String category, String info,
                                 final ReportLogCallback callback) {
        RemoteCallback.ReportLogCallback uploadCallback =
                new RemoteCallback.ReportLogCallback() {
                    @Override
                    public void onReportLogFinished(RemoteData.ReportLogArgs args,
                                                    RemoteData.TransferResult result) {
                        // With no callback the upload result is dropped.
                        if (callback == null) {
                            return;
                        }
                        // Both codes 0 map to (0, ""). A non-zero WNS code takes precedence over
                        // the business code, and both failure cases report the business message.
                        if (result.getWnsCode() == 0 && result.getBizCode() == 0) {
                            callback.onReportLogFinished(0,"");
                        } else if (result.getWnsCode() != 0) {
                            callback.onReportLogFinished(result.getWnsCode(), result.getBizMsg());
                        } else {
                            callback.onReportLogFinished(result.getBizCode(), result.getBizMsg());
                        }
                    }
                };

        if (mLoginLogic != null) {
            if (!TextUtils.isEmpty(category)
                    && category.endsWith(".zip")
                    && !TextUtils.isEmpty(info)) {
                RemoteData.ReportLogArgs args = new RemoteData.ReportLogArgs();
                args.setUid(mLoginLogic.getActiveAccountId());
                args.setTitle(title);
                args.setContent(content);
                args.setCategory(category);
                args.setInfo(info);
                mWnsClient.uploadFile(args, uploadCallback);
            } else {
                if (callback != null) {
                    uploadCallback.onTimeout(null, -1);
                }
            }
        }
    }
}
