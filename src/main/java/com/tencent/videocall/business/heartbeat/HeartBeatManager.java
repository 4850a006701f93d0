/*
 * Keeps a periodic heartbeat going for a user who is logged in and has a bound phone, telling the
 * server whether the app is in the foreground or background. start() must run first, because it
 * registers for login events and creates the background thread and handler on which every later
 * heartbeat is scheduled. A request fires on each foreground/background switch, on login, and
 * whenever the scheduled message comes due. Each response decides the next delay, and pending
 * messages are cleared before every reschedule.
 */
package com.tencent.videocall.business.heartbeat;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.userframework.model.network.NetFetchCallback;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

import hms.protocol.BizHeartbeatRsp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HeartBeatManager {
    public static final String TAG = "HeartBeat";

    /**
     * Counts consecutive failures since the last success and is shared by all requests; a success
     * resets it to 0.
     */
    private static int tryCount = 0;

    private HeartBeatManager() {

    }

    public static final HeartBeatManager INSTANCE = new HeartBeatManager();

    public static HeartBeatManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        EventBus.getDefault().register(this);
        heartbeatThread = new HandlerThread("heartbeat");
        heartbeatThread.start();
        heartbeatHandler = new Handler(heartbeatThread.getLooper(), callback);
    }

    private boolean isForeground = false;

    /**
     * Only an actual state change sends a heartbeat, so repeated calls with the same state do
     * nothing.
     */
    public void setForeground() {
        MLog.d(TAG, "setForeground");

        if (!isForeground) {
            isForeground = true;
            requestHeartbeat();
        }
    }

    public void setBackground() {
        MLog.d(TAG, "setBackground!");

        if (isForeground) {
            isForeground = false;
            requestHeartbeat();
        }
    }

    private HandlerThread heartbeatThread;

    private Handler heartbeatHandler;

    public static final int MSG_HEARTBEAT = 1001;

    /**
     * Runs on the heartbeat thread when a scheduled message comes due and sends the next request.
     */
    Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_HEARTBEAT) {
                requestHeartbeat();
            }
            return true;
        }
    };

    private void requestHeartbeat() {
        if (!LoginBusinessHelper.getInstance().isLoggedInAndBindPhone()) {
            return;
        }
        HeartBeatRequest.sendHeartbeat(isForeground, new NetFetchCallback<BizHeartbeatRsp>() {
            @Override
            public void onResult(long code, String msg, BizHeartbeatRsp bizHeartbeatRsp) {
                if (code == 0) {
                    MLog.d(TAG, "sendHeartbeat Success! isForeground = " + isForeground + " nextRequestTime = " + bizHeartbeatRsp.nextRequestTime);
                    tryCount = 0;

                    // Removing pending messages first keeps a single scheduled heartbeat even when
                    // a state change and a timer both triggered requests. The server's
                    // nextRequestTime is used as the delay in milliseconds.
                    heartbeatHandler.removeMessages(MSG_HEARTBEAT);
                    heartbeatHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, bizHeartbeatRsp.nextRequestTime);
                } else {
                    // Retries back off linearly at 500, 1000, 1500, 2000 and 2500 ms. After the
                    // fifth failure no retry is scheduled, and heartbeats resume only when a state
                    // change or a login triggers a new request.
                    if (tryCount < 5) {
                        tryCount++;
                        heartbeatHandler.removeMessages(MSG_HEARTBEAT);
                        heartbeatHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT, tryCount * 500);
                    } else {
                        MLog.e(TAG, "sendHeartbeat failed! tryCount = " + tryCount);
                    }
                }
            }
        });
    }

    @Subscribe
    public void OnLoginStatusChanged(LoginBusinessHelper.LoginStatusEvent event) {
        if (event.status == LoginBusinessHelper.LoginStatus.STATUS_LOGIN) {
            requestHeartbeat();
        }
    }
}
