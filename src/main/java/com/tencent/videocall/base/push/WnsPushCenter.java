package com.tencent.videocall.base.push;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hms.protocol.PushPayload;

/**
 * Routes the server's pushes by app id: each push is a PushPayload whose "appid" names the
 * receivers it goes to. The center takes every push of the network logic from its first use on.
 */
public class WnsPushCenter implements IRAPackagePushReceiver {
    private static final String TAG = "WnsPushCenter";
    public static final String KEY_APP_ID = "appid";

    private static volatile WnsPushCenter sInstance;

    private final Map<String, List<IRAPackagePushReceiver>> mReceivers = new HashMap<>();

    public static WnsPushCenter getInstance() {
        if (sInstance == null) {
            synchronized (WnsPushCenter.class) {
                if (sInstance == null) {
                    WnsPushCenter center = new WnsPushCenter();
                    ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getNetworkLogic()
                            .setPackagePushReceiver(center);
                    sInstance = center;
                }
            }
        }
        return sInstance;
    }

    /** Makes receiver the only one of appId. */
    public synchronized void registerPushReceiver(String appId, IRAPackagePushReceiver receiver) {
        List<IRAPackagePushReceiver> list = new ArrayList<>();
        list.add(receiver);
        mReceivers.put(appId, list);
    }

    /** Adds receiver beside the others of appId; a receiver added twice gets each push once. */
    public synchronized void addPushReceiver(String appId, IRAPackagePushReceiver receiver) {
        List<IRAPackagePushReceiver> list = mReceivers.get(appId);
        if (list == null) {
            list = new ArrayList<>();
            mReceivers.put(appId, list);
        }
        if (!list.contains(receiver)) {
            list.add(receiver);
        }
    }

    @Override
    public void onPushReceived(long time, byte[] data) {
        PushPayload payload = new PushPayload();
        try {
            payload.decode(data);
        } catch (IllegalArgumentException e) {
            MLog.w(TAG, "dropped a push that is no payload: " + e);
            return;
        }
        Object appId = payload.get(KEY_APP_ID);
        List<IRAPackagePushReceiver> receivers;
        synchronized (this) {
            List<IRAPackagePushReceiver> list = mReceivers.get(String.valueOf(appId));
            receivers = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        MLog.d(TAG, "push for " + appId + " to " + receivers.size() + " receiver(s)");
        for (IRAPackagePushReceiver receiver : receivers) {
            receiver.onPushReceived(time, data);
        }
    }
}
