/* Stand-in for the WNS client SDK's log: the Android log. */
package com.tencent.wns.client;

import android.util.Log;

public class WnsClientLog {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
