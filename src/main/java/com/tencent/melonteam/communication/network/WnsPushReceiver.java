/*
 * Adapts the WNS PushReceiver callbacks to this module. Incoming push arrays go to the PushPoxy
 * singleton, and timer events are only logged. The client it reports is a static value that
 * setWnsClient stores, so it stays null until that call is made.
 */
package com.tencent.melonteam.communication.network;

import com.tencent.melonteam.log.MLog;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;
import com.tencent.wns.ipc.PushReceiver;

/**
 * Provide basic WNS push receive functionality.
 */
public class WnsPushReceiver extends PushReceiver {

    private static final String TAG = "ra.communication.network.WnsPushReceiver";

    private static WnsClient mWnsClient;

    /**
     * Set wnsClient.
     *
     * @param value wnsClient object
     */
    static public void setWnsClient(WnsClient value) {
        mWnsClient = value;
    }

    @Override
    public WnsClient getWnsClient() {
        return mWnsClient;
    }

    @Override
    public boolean onPushReceived(PushData[] data) {
        MLog.d(TAG, "onPushReceived");
        // The proxy's result is returned unchanged; while no listener is registered, the proxy
        // queues the data and reports true.
        return PushPoxy.instance().receivePushMessage(data);
    }

    @Override
    public void onWnsTimer(String key, boolean isGlobal) {
        MLog.d(TAG, "onWnsTimer, id:" + key + " expired:" + isGlobal);
    }

    @Override
    public boolean report(String type, String message, String extInfo) {
        return false;
    }
}
