// Stand-in for the Xiaomi push SDK (com.xiaomi), which is not served: the base of the app's
// receiver; a register result broadcast by the MiPushClient stand-in reaches
// onReceiveRegisterResult.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String KEY_MESSAGE = "key_message";

    @Override
    public void onReceive(Context context, Intent intent) {
        onReceiveRegisterResult(context, (MiPushCommandMessage) intent.getSerializableExtra(KEY_MESSAGE));
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
