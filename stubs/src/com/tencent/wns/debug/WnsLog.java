/* Stand-in for the WNS SDK's service-side log: the Android log. */
package com.tencent.wns.debug;

import android.util.Log;

public class WnsLog {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
