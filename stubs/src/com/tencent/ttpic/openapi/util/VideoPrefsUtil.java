// Stand-in for the AEKit / ttpic beauty SDK (native face detection and GLES filters, the maker's, not served):
// the preferences where the SDK keeps downloaded material paths.
package com.tencent.ttpic.openapi.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.melonteam.util.app.Global;

public class VideoPrefsUtil {
    public static SharedPreferences getDefaultPrefs() {
        return Global.getContext().getSharedPreferences("video_prefs", Context.MODE_PRIVATE);
    }
}
