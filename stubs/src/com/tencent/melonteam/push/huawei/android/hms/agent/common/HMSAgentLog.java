// Stand-in for Huawei's HMS agent glue (HMSAgentLog), which is not served: the Android log.
package com.tencent.melonteam.push.huawei.android.hms.agent.common;

import android.util.Log;

public class HMSAgentLog {
    private static final String TAG = "HMSAgent";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
