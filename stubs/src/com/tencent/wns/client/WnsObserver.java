/* Stand-in for the WNS client SDK: the client's events, run on the main thread. */
package com.tencent.wns.client;

import android.os.Message;

import java.util.Map;

public abstract class WnsObserver {
    public abstract void onAuthFailed(String nameAccount, int errCode);

    /** States: 0 not connected, 1 connecting, 2 connected. */
    public abstract void onServerStateUpdate(int oldState, int newState);

    public abstract void onlineStateUpdate();

    public abstract void onServerLoginFailed(long uin, int errCode, String message);

    public abstract void onConfigUpdate(Map<String, Map<String, Object>> cfgMap);

    public abstract void onSuicideTime(int pid);

    public abstract void onWnsHeartbeat(int errCode, long uin);

    public abstract void onInternalError(int code, String message);

    public abstract void onServiceConnected(long timePoint);

    public abstract void onExpVersionLimit(int errCode, String message, String forwardUrl);

    public abstract void onServerLoginSucc(long uin, int errCode);

    public abstract void onOtherEvent(Message msg);
}
