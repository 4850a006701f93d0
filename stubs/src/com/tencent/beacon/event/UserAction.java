// Stand-in for the Beacon analytics SDK (com.tencent.beacon.event.UserAction), which is not served
// and whose service is the maker's: it keeps the settings and writes each event it is given, with
// the user and the common fields, to the Android log under the tag "Beacon" instead of uploading it.
package com.tencent.beacon.event;

import android.content.Context;
import android.util.Log;

import com.tencent.beacon.upload.InitHandleListener;
import com.tencent.beacon.upload.UploadHandleListener;

import java.util.HashMap;
import java.util.Map;

/**
 * initUserAction ignores its delay, its upload-process flag and its upload listener, and it never
 * calls onStrategyQuerySuccess. The SDK reports its strategy query and its uploads through these
 * listeners.
 */
public class UserAction {
    private static final String TAG = "Beacon";

    private static String sAppKey = "";
    private static String sAppVersion = "";
    private static String sChannelId = "";
    private static String sUserId = "";
    private static boolean sLogAble;
    private static Map<String, String> sAdditionalInfo = new HashMap<>();
    private static boolean sInitialized;

    public static void setAppKey(String appKey) {
        sAppKey = appKey;
    }

    public static void setAppVersion(String appVersion) {
        sAppVersion = appVersion;
    }

    public static void setChannelID(String channelId) {
        sChannelId = channelId;
    }

    public static void setUserID(String userId) {
        sUserId = userId;
    }

    public static void setLogAble(boolean logAble, boolean realtimeDebug) {
        sLogAble = logAble;
    }

    public static void setAdditionalInfo(Map<String, String> info) {
        sAdditionalInfo = new HashMap<>(info);
    }

    public static void initUserAction(Context context, boolean isUploadProcess, long delay,
                                      InitHandleListener initListener, UploadHandleListener uploadListener) {
        sInitialized = true;
        if (initListener != null) {
            initListener.onInitEnd();
        }
    }

    public static boolean onUserAction(String eventName, Map<String, String> params, boolean isSucceed, boolean isRealTime) {
        return onUserAction(eventName, isSucceed, -1, -1, params, isRealTime, isRealTime);
    }

    public static boolean onUserAction(String eventName, boolean isSucceed, long elapse, long size,
                                       Map<String, String> params, boolean isRealTime, boolean isImmediatelyUpload) {
        if (eventName == null || eventName.isEmpty()) {
            return false;
        }
        String line = eventName + " app=" + sAppKey + " version=" + sAppVersion + " channel=" + sChannelId
                + " user=" + sUserId + " elapse=" + elapse + " size=" + size + " realtime=" + isRealTime
                + " params=" + (params == null ? "{}" : params) + " extra=" + sAdditionalInfo
                + (sInitialized ? "" : " (before init)");
        Log.println(sLogAble ? Log.INFO : Log.DEBUG, TAG, line);
        return true;
    }
}
