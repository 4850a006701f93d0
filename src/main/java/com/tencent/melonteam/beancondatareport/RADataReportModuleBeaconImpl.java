/*
 * Implements the data-report module on top of the UserAction SDK. init copies the config's app
 * key, version, user id, channel, log flags and extra info into UserAction, then starts the SDK.
 * report joins module, submodule and event name into one "module#submodule#eventName" code and
 * sends it with its params. mCurrentUid is shared by init and report, so the SDK user id is reset
 * only when the reporting uid changes. defaultConfig returns one fixed config object whose debug
 * and channel setters also update UserAction directly.
 */
package com.tencent.melonteam.beancondatareport;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.beacon.event.UserAction;
import com.tencent.beacon.upload.InitHandleListener;
import com.tencent.beacon.upload.UploadHandleListener;
import com.tencent.melonteam.idl.datareport.IRADataReportConfig;
import com.tencent.melonteam.idl.datareport.IRADataReportModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;

import java.util.HashMap;

public class RADataReportModuleBeaconImpl implements IRADataReportModule {
    private static final String TAG = "dataReport.beacon." + RADataReportModuleBeaconImpl.class.getSimpleName();

    /**
     * Last uid passed to UserAction.setUserID. It starts empty, is set by init when the config has
     * a user id, and is set by report when the uid changes.
     */
    private String mCurrentUid = "";

    /** The settings that defaultConfig() hands out: each change reaches the SDK at once. */
    private final IRADataReportConfig mDefaultConfig = new IRADataReportConfig(null, null, null, null, 0, null, false) {
        // Only this setter and setAppChannel are overridden here; each keeps the base-class call
        // and also forwards the value to UserAction. The same flag is passed as both setLogAble
        // arguments.
        @Override
        public void setDebugEnable(boolean debugEnable) {
            super.setDebugEnable(debugEnable);
            UserAction.setLogAble(debugEnable, debugEnable);
        }

        @Override
        public void setAppChannel(String appChannel) {
            super.setAppChannel(appChannel);
            UserAction.setChannelID(appChannel);
        }
    };

    @Override
    public void registerAppKey(String appKey) {
        UserAction.setAppKey(appKey);
    }

    @Override
    public IRADataReportConfig defaultConfig() {
        return mDefaultConfig;
    }

    @Override
    public void init(IRADataReportConfig config, boolean isUploadProcess) {
        MLog.d(TAG, "init data report " + config.toString() + " isUploadProcess " + isUploadProcess);

        // Reported before any key or user setting is applied and before initUserAction runs.
        UserAction.onUserAction("beforeInitEvent", null, true, true);

        // An empty app key is only logged; init still goes on and starts the SDK.
        if (TextUtils.isEmpty(config.getAppKey())) {
            MLog.e(TAG, "app key is empty");
        } else {
            UserAction.setAppKey(config.getAppKey());
        }
        UserAction.setAppVersion(config.getVersion());
        if (!TextUtils.isEmpty(config.getUserId())) {
            UserAction.setUserID(config.getUserId());
            mCurrentUid = config.getUserId();
        }
        if (!TextUtils.isEmpty(config.getChannelId())) {
            UserAction.setChannelID(config.getChannelId());
        }
        // Local logging turns on for any log level above 0; the second flag is mOnlineDebugEnable
        // as given.
        UserAction.setLogAble(config.getLogLevel() > 0, config.mOnlineDebugEnable);

        if (config.mExtraInfoMap != null) {
            UserAction.setAdditionalInfo(config.mExtraInfoMap);
        }

        // Called after all the settings above, so the SDK starts with them already in place. The
        // three listener callbacks only write log lines.
        UserAction.initUserAction(Global.getContext(), isUploadProcess, 0, new InitHandleListener() {
            @Override
            public void onInitEnd() {
                Log.i(DataReportConstants.LOG_TAG, "on sdk initEnd");
            }

            @Override
            public void onStrategyQuerySuccess() {
                Log.i(DataReportConstants.LOG_TAG, "on sdk onStrategyQuerySuccess");
            }
        }, new UploadHandleListener() {
            @Override
            public void onUploadEnd(int requestKey, int responseKey, long elapse, long size, boolean result, String message) {
                Log.i(DataReportConstants.LOG_TAG, "on sdk onUploadEnd");
            }
        });

    }

    /**
     * Returns the UserAction result. When params carry a numeric elapse time or net size, the
     * event goes through the overload that takes both numbers, with -1 for whichever is missing.
     * Otherwise, or when either value fails to parse, the plain overload is used. Example:
     * {param_key_elapse_time:"120"} sends elapse 120 and size -1, while "12a" throws
     * NumberFormatException, is logged, and the event falls through to the plain call.
     */
    @Override
    public boolean report(String uid, String module, String submodule, String eventName, HashMap<String, String> params, boolean isRealtime) {
        // TextUtils.equals treats null and "" as different, so the first report with a null uid
        // still calls setUserID.
        if (!TextUtils.equals(mCurrentUid, uid)) {
            UserAction.setUserID(uid);
            mCurrentUid = uid;
        }

        if (params != null) {
            String elapsedTime = params.get(DataReportConstants.PARAM_KEY_ELAPSE_TIME);
            String netSize = params.get(DataReportConstants.PARAM_KEY_NET_SIZE);
            try {
                long tempElapsedTime = -1;
                long tempNetSize = -1;
                if (!TextUtils.isEmpty(elapsedTime)) {
                    tempElapsedTime = Long.valueOf(elapsedTime);
                }
                if (!TextUtils.isEmpty(netSize)) {
                    tempNetSize = Long.valueOf(netSize);
                }

                // A value written as "-1" parses to -1 and is handled the same as an absent one.
                if (tempElapsedTime != -1 || tempNetSize != -1) {
                   // isRealtime is passed for both of the SDK's last two flags, here and in the
                   // plain call below.
                   boolean result = UserAction.onUserAction(module + "#" + submodule + "#" + eventName, true, tempElapsedTime, tempNetSize, params, isRealtime, isRealtime);
                    MLog.d(TAG, "report eventCode:%s params:%s isRealTime:%b",
                            module + "#" + submodule + "#" + eventName,
                            params, isRealtime);

                    return result;
                }
            } catch (NumberFormatException e) {
                MLog.e(TAG, Log.getStackTraceString(e));
            }
        }

        boolean result = UserAction.onUserAction(module + "#" + submodule + "#" + eventName,
                params, isRealtime, isRealtime);

        MLog.d(TAG, "report eventCode:%s params:%s isRealTime:%b",
                module + "#" + submodule + "#" + eventName,
                params, isRealtime);

        return result;
    }
}
