// Stand-in for the TRTC SDK's logger (com.tencent.rtmp.TXLog): writes to Android's log.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
