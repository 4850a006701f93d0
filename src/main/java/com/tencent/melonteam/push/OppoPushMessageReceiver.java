/*
 * Acts as the callback object that PushModule hands to the OPPO push SDK when it registers. Only
 * onRegister does any work: code 0 stores the registration id as the PushModule token and requests
 * state 1, which uploads it for the active account. Any other code is only logged as a warning.
 * Every status, push-time, tag, alias and user-account callback has an empty body.
 */
package com.tencent.melonteam.push;

import com.tencent.melonteam.idl.push.IRASetStateCallBack;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.push.huawei.android.hms.agent.common.HMSAgentLog;

import java.util.List;

import hms.protocol.OppoPushCallback;
import hms.protocol.PushTarget;

public class OppoPushMessageReceiver implements OppoPushCallback {
    private static final String TAG = "OppoPushMessageReceiver";

    @Override
    public void onGetPushStatus(int code, int status) {

    }

    @Override
    public void onGetNotificationStatus(int code, int status) {

    }

    @Override
    public void onRegister(int code, String regId) {
        // A non-zero code is a failure, and no token is stored then.
        if (code != 0) {
            MLog.w(TAG, "register token failed with error " + code);
        } else {
            PushModule pushModule = PushModule.getInstance();
            // getInstance stays null until registerForRemoteNotifications has set it, and then
            // nothing is stored or uploaded.
            if (pushModule == null) {
                MLog.e(TAG, "pushModule not found");
                return;
            }
            pushModule.setPushToken(regId);
            // State 1 uploads the regId just stored, and the callback only logs the result.
            pushModule.setPushState(1, new IRASetStateCallBack() {
                @Override
                public void onResult(int rst, boolean result) {
                    HMSAgentLog.i("OppoPushMessageReceiver" + "onResult:" + rst + ", re:" + result);
                }
            });
        }
    }

    @Override
    public void onSetPushTime(int code, String time) {

    }

    @Override
    public void onUnRegister(int code) {

    }

    @Override
    public void onGetTags(int code, List<PushTarget> list) {

    }

    @Override
    public void onSetTags(int code, List<PushTarget> list) {

    }

    @Override
    public void onUnsetTags(int code, List<PushTarget> list) {

    }

    @Override
    public void onGetAliases(int code, List<PushTarget> list) {

    }

    @Override
    public void onSetAliases(int code, List<PushTarget> list) {

    }

    @Override
    public void onUnsetAliases(int code, List<PushTarget> list) {

    }

    @Override
    public void onSetUserAccounts(int code, List<PushTarget> list) {

    }

    @Override
    public void onUnsetUserAccounts(int code, List<PushTarget> list) {

    }

    @Override
    public void onGetUserAccounts(int code, List<PushTarget> list) {

    }
}
