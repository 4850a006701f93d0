/*
 * Reads share settings from the WXMiniShare group of the config module. buildShareUrl appends an
 * inviter id and a test-server flag to a configured page path, and getShareTitleArray parses a
 * JSON array of titles.
 */
package com.tencent.videocall.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import org.json.JSONArray;
import org.json.JSONException;

public class MiniShareUtils {
    private static final String TAG = "ConfigUtils";
    private static final String CALLING_PAGE_PATH = "/pages/webrtc-room/calling/calling";
    private static final String SHARE_CONFIG_GROUP = "WXMiniShare";
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE_ARRAY = "titleArray";

    @NonNull
    public static String buildShareUrl(String inviterId) {
        IConfigModule configModule = (IConfigModule)RAF.getModule("IConfigModule");
        // inviterId is appended as given, for example "?friendId=42&isTestServer=0". The flag is 1
        // only in debug mode with the test-server switch on.
        return configModule.getConfig(SHARE_CONFIG_GROUP, KEY_URL, CALLING_PAGE_PATH)
                + "?friendId=" + inviterId
                + "&isTestServer=" + (DebugUtils.isTestServer() ? "1" : "0");
    }

    @Nullable
    public static String[] getShareTitleArray() {
        IConfigModule configModule = (IConfigModule)RAF.getModule("IConfigModule");
        String jsonValue = configModule.getConfig(SHARE_CONFIG_GROUP, KEY_TITLE_ARRAY, "");
        String[] result = null;
        try {
            // The empty default makes JSONArray throw, so a missing entry returns null. A failure
            // partway through the loop returns a partly filled array, because result is assigned
            // before the loop starts.
            JSONArray jsonArray = new JSONArray(jsonValue);
            result = new String[jsonArray.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = jsonArray.getString(i);
            }
        } catch (JSONException e) {
            MLog.printErrStackTrace(TAG, "getWXMiniShareTitleArray", e);
        }
        return result;
    }

}
