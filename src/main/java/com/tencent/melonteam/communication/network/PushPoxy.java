package com.tencent.melonteam.communication.network;

import com.tencent.wns.data.PushData;

import java.util.ArrayList;

/**
 * Process-wide holder that buffers push batches arriving before any listener is registered, then
 * hands them over on registration.
 */
class PushPoxy {
    public static final String TAG = "ra.communication.network.PushProxy";

    /**
     * Volatile so the double-checked lock in instance() publishes a fully constructed object to
     * other threads.
     */
    private static volatile PushPoxy sPushProxy = null;

    private IPushProxyListener mListener = null;

    private ArrayList<PushData[]> mPendingDatas = new ArrayList<>();

    /**
     * Get singleton push proxy.
     *
     * @return PushProxy instance.
     */
    public static PushPoxy instance() {
        if (sPushProxy == null) {
            synchronized (PushPoxy.class) {
                if (sPushProxy == null) {
                    sPushProxy = new PushPoxy();
                }
            }
        }

        return sPushProxy;
    }

    private PushPoxy() {
    }

    /**
     * Register listener and deliver pushes received before registration.
     *
     * @param listener Push receiver listener.
     */
    public void registerListener(IPushProxyListener listener) {
        mListener = listener;
        // Replay holds the same lock that receivePushMessage uses to queue. Batches go out in
        // arrival order before the queue is cleared, and their results are dropped.
        synchronized (mPendingDatas) {
            if (mListener != null && mPendingDatas.size() > 0) {
                for (PushData[] datas : mPendingDatas) {
                    mListener.onPushReceived(datas);
                }
                mPendingDatas.clear();
            }
        }
    }

    /**
     * Receive push; queued until a listener is registered.
     *
     * @param datas Push data array.
     * @return Push receive result.
     */
    public boolean receivePushMessage(PushData[] datas) {
        // Read once into a local so the null check and the call see the same listener.
        IPushProxyListener listener = mListener;
        if (listener != null) {
            return listener.onPushReceived(datas);
        }

        synchronized (mPendingDatas) {
            listener = mListener;
            if (listener != null) {
                return listener.onPushReceived(datas);
            }
            // A queued batch reports success although no listener has handled it yet.
            mPendingDatas.add(datas);
            return true;
        }
    }

    /**
     * Proxy listener.
     */
    public interface IPushProxyListener {
        /**
         * Receive push callback.
         *
         * @param datas Push data array.
         * @return Push result.
         */
        boolean onPushReceived(PushData[] datas);
    }
}
