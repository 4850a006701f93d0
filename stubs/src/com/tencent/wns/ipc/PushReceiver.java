/*
 * Stand-in for the WNS client SDK: the app's receiver of server pushes. The client hands each push
 * over as a broadcast (ACTION_PUSH, to the app's own package), so the app declares its subclass
 * in the manifest with that action.
 */
package com.tencent.wns.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;

public abstract class PushReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH = "com.tencent.wns.action.PUSH";
    public static final String EXTRA_TIME = "time";
    public static final String EXTRA_DATA = "data";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH.equals(intent.getAction())) {
            onPushReceived(new PushData[] {
                    new PushData(intent.getLongExtra(EXTRA_TIME, 0), intent.getByteArrayExtra(EXTRA_DATA))});
        }
    }

    public abstract WnsClient getWnsClient();

    public abstract boolean onPushReceived(PushData[] data);

    public abstract void onWnsTimer(String key, boolean isGlobal);

    public abstract boolean report(String type, String message, String extInfo);
}
