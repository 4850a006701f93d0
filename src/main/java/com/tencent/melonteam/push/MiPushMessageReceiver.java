package com.tencent.melonteam.push;

import android.content.Context;

import com.tencent.melonteam.log.MLog;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * Receives the Xiaomi regId and reports it the same way the other vendor receivers report their
 * tokens.
 */
public class MiPushMessageReceiver extends PushMessageReceiver {
    private static final String TAG = "MiPushMessageReceiver";

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // A non-zero result code is a failure, and no token is stored then.
        if (message.getResultCode() != 0) {
            MLog.w(TAG, "register token failed with error " + message.getResultCode());
            return;
        }
        PushModule pushModule = PushModule.getInstance();
        if (pushModule == null) {
            MLog.e(TAG, "pushModule not found");
            return;
        }
        // The first argument of a register result is the regId; state 1 sends it for the user.
        pushModule.setPushToken(message.getCommandArguments().get(0));
        pushModule.setPushState(1, null);
    }
}
