package com.tencent.melonteam.push;

import com.tencent.melonteam.idl.push.IRASetStateCallBack;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.push.huawei.android.hms.agent.common.HMSAgentLog;

import java.util.List;

import hms.protocol.OppoPushCallback;
import hms.protocol.PushTarget;

/**
 * Only onRegister acts. The other OppoPushCallback methods do nothing.
 */
public class OppoPushMessageReceiver implements OppoPushCallback {
    private static final String TAG = "OppoPushMessageReceiver";

    @Override
    public void onGetPushStatus(int i, int i1) {

    }

    @Override
    public void onGetNotificationStatus(int i, int i1) {

    }

    @Override
    public void onRegister(int i, String s) {
        // A non-zero i is a failure code, and no token is stored then.
        if (i != 0) {
            MLog.w(TAG, "register token failed with error " + i);
        } else {
            PushModule pushModule = PushModule.getInstance();
            // This is null until registerForRemoteNotifications has set the instance.
            if (pushModule == null) {
                MLog.e(TAG, "pushModule not found");
                return;
            }
            pushModule.setPushToken(s);
            // State 1 reports the stored token to the communication module for the current user.
            // The callback only logs.
            pushModule.setPushState(1, new IRASetStateCallBack() {
                @Override
                public void onResult(int rst, boolean result) {
                    HMSAgentLog.i("OppoPushMessageReceiver" + "onResult:" + rst + ", re:" + result);
                }
            });
        }
    }

    @Override
    public void onSetPushTime(int i, String s) {

    }

    @Override
    public void onUnRegister(int i) {

    }

    @Override
    public void onGetTags(int i, List<PushTarget> list) {

    }

    @Override
    public void onSetTags(int i, List<PushTarget> list) {

    }

    @Override
    public void onUnsetTags(int i, List<PushTarget> list) {

    }

    @Override
    public void onGetAliases(int i, List<PushTarget> list) {

    }

    @Override
    public void onSetAliases(int i, List<PushTarget> list) {

    }

    @Override
    public void onUnsetAliases(int i, List<PushTarget> list) {

    }

    @Override
    public void onSetUserAccounts(int i, List<PushTarget> list) {

    }

    @Override
    public void onUnsetUserAccounts(int i, List<PushTarget> list) {

    }

    @Override
    public void onGetUserAccounts(int i, List<PushTarget> list) {

    }
}
