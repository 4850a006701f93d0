// Stand-in for the QAPM performance monitor (com.tencent.qapmsdk.QAPM), which is not served: it
// keeps the properties and the open scenes, and logs each scene's duration under the tag "QAPM".
package com.tencent.qapmsdk;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class QAPM {
    private static final String TAG = "QAPM";
    private static final Map<Integer, Object> sProperties = new HashMap<>();
    private static final Map<String, Long> sScenes = new HashMap<>();

    public static synchronized boolean setProperty(int key, Object value) {
        sProperties.put(key, value);
        return true;
    }

    public static synchronized boolean beginScene(String scene, int mode) {
        if (sScenes.containsKey(scene)) {
            return false;
        }
        sScenes.put(scene, SystemClock.elapsedRealtime());
        return true;
    }

    public static synchronized boolean endScene(String scene, int mode) {
        Long start = sScenes.remove(scene);
        if (start == null) {
            return false;
        }
        Log.i(TAG, "scene " + scene + " mode " + mode + " took " + (SystemClock.elapsedRealtime() - start)
                + " ms, app " + sProperties.get(101) + " uin " + sProperties.get(102));
        return true;
    }
}
