/*
 * Holds debug switches and hidden commands. Flags are stored in the default SharedPreferences and
 * mirrored in a static map, so readDebugFlag reads storage only the first time it sees a key, and
 * writeDebugFlag updates the map before committing. The public getters return false whenever the
 * app is not in debug mode, whatever value is stored, while the setters always write.
 * handleDebugCommand turns '#'-prefixed text into debug actions, and checkLoginStateForCreate logs
 * a stack trace when a module is created before login has succeeded.
 */
package com.tencent.videocall.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.qrcode.QRCodeDecodeUtil;
import com.tencent.melonteam.raf.framework.RAF;
import com.tencent.melonteam.util.app.Global;
import com.tencent.rapidapp.base.modulehelper.LoginBusinessHelper;

import java.util.HashMap;
import java.util.Map;

import hms.protocol.ReportManager;
import hms.protocol.StrangerMatchApiModule2;

public class DebugUtils {
    private static final String KEY_DEBUG_TEST_SERVER = "debug_test_server";
    private static final String KEY_DEBUG_SHARE_PREVIEW = "debug_share_preview_miniprogram";

    private static Map<String,Object> debugFlagCache = new HashMap<>();

    private static boolean readDebugFlag(String key, boolean value) {
        // After the first read, the cached value is returned without reading preferences again;
        // this includes a default that was applied. Values written to the preferences by other
        // code are therefore not seen.
        if (debugFlagCache.containsKey(key)) {
            return (boolean)debugFlagCache.get(key);
        } else {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Global.getContext());
            boolean flag = pref.getBoolean(key, value);
            debugFlagCache.put(key, flag);
            return flag;
        }
    }

    private static void writeDebugFlag(String key, boolean flag) {
        debugFlagCache.put(key, flag);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Global.getContext());
        // commit writes synchronously on the calling thread, and the cache already holds the new
        // value even if the write fails.
        pref.edit().putBoolean(key, flag).commit();
    }

    public static boolean isDebugBuild() {
        return Global.getApp().isDebugMode();
    }

    public static boolean isTestServer() {
        if (!Global.getApp().isDebugMode()) {
            return false;
        }
        return readDebugFlag(KEY_DEBUG_TEST_SERVER, false);
    }

    public static void setTestServer(boolean testServer) {
        writeDebugFlag(KEY_DEBUG_TEST_SERVER, testServer);
    }

    public static boolean isSharePreviewMiniProgram() {
        if (!Global.getApp().isDebugMode()) {
            return false;
        }
        return readDebugFlag(KEY_DEBUG_SHARE_PREVIEW, false);
    }

    public static void setSharePreviewMiniProgram(boolean preview) {
        writeDebugFlag(KEY_DEBUG_SHARE_PREVIEW, preview);
    }

    public static void onDebugChanged(boolean debug)
    {
    }

    public static boolean handleDebugCommand(CharSequence text) {
        if (!TextUtils.isEmpty(text) && text.charAt(0) == '#') {
            // Only the first space-separated token is matched, so "#logout now" runs #logout and
            // the rest is ignored. Returns true when a command ran, so the caller can consume the
            // text; unknown commands and text that does not start with '#' return false.
            String[] textList = text.toString().split(" ");
            String cmd = textList[0];
            switch (cmd) {
                case "#喵喵喵":
                    Global.getApp().setDebugMode(true);
                    Toast.makeText(Global.getContext(), "Debug mode enabled", Toast.LENGTH_SHORT).show();
                    break;
                case "#debugreport":
                    ReportManager.getInstance().enableDebug();
                    break;
                case "#logout":
                    LoginBusinessHelper.getInstance().logout((IRALogoutListener) null);
                    break;
                case "#debugqrcode":
                    QRCodeDecodeUtil.sDebugQRCode = true;
                    break;
                case "#strangeronline": {
                    new StrangerMatchApiModule2().checkRecommendUser(null);
                    break;
                }
                default:
                    return false;
            }
            return true;
        }
        return false;
    }

    public static void checkLoginStateForCreate(String moduleName) {
        // The module is looked up by its name string and cast. The method only logs, using a fresh
        // Throwable for the stack trace, and creation goes on whatever the state is.
        RALoginState loginState = ((IRACommunicationModule) RAF.getModule("IRACommunicationModule")).getLoginLogic().getLoginState();
        if (loginState != RALoginState.STATE_LOGIN_SUCCESS) {
            MLog.printErrStackTrace("BadLoginState", "Illegal login state when creating " + moduleName + ", state=" + loginState, new Throwable());
        }
    }
}
