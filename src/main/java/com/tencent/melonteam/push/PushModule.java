/*
 * Registers the device with one vendor push service, chosen from the build model and manufacturer,
 * and reports the resulting token to the server through the communication module. Xiaomi, Huawei,
 * OPPO and VIVO are checked in that order. registerForRemoteNotifications reads mConfig, so
 * setConfig must come before it, and it publishes this object as the static instance used by the
 * Huawei and OPPO receivers. Tokens arrive later through those receivers, the VIVO receiver or the
 * VIVO turnOnPush callback, each of which calls setPushToken and then setPushState. setPushState
 * sends the stored token, or null for state 0, under the active account's id.
 */
package com.tencent.melonteam.push;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.coloros.mcssdk.PushManager;
import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.push.IRANotificationHandledCallBack;
import com.tencent.melonteam.idl.push.IRARemotePushModule;
import com.tencent.melonteam.idl.push.IRASetStateCallBack;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.push.huawei.android.hms.agent.HMSAgent;
import com.tencent.melonteam.push.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.tencent.melonteam.raf.base.RABox;
import com.tencent.melonteam.util.app.Global;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushModule implements IRARemotePushModule {


    private static final String TAG = "PushModule";
    private RACommunicationModule mCommunicationService;
    /**
     * Holds the last token from any vendor, overwritten by each setPushToken and read only by
     * setPushState.
     */
    private String mToken;
    /**
     * Static instance set by registerForRemoteNotifications and null before then; the most recent
     * caller wins.
     */
    private static PushModule mPushModule;
    /**
     * Empty until setConfig replaces it, and a missing key reads as null, which skips Xiaomi or
     * OPPO registration.
     */
    private Map<String, String> mConfig = new HashMap<>(0);
    @Override
    public void init() {

    }

    @Override
    public void unInit() {
        // Huawei is the only vendor with teardown here.
        if (isHuaWeiDevice()) {
            HMSAgent.destroy();
        }
    }

    @Override
    public void onHandle(String name, RABox box) {

    }

    @Override
    public void setCommunicationModule(IRACommunicationModule service) {
        // Any implementation other than RACommunicationModule fails this cast with a
        // ClassCastException.
        mCommunicationService = (RACommunicationModule) service;
    }

    private IRANotificationHandledCallBack mIRANotificationHandledCallBack;
    @Override
    public void setNotificationHandledCallBack(IRANotificationHandledCallBack callback) {
        mIRANotificationHandledCallBack = callback;
    }

    static PushModule getInstance() {
        return mPushModule;
    }

    @Override
    public void registerForRemoteNotifications(int type) {
        // Set before any vendor branch, so callbacks that arrive during or after registration can
        // reach this instance.
        mPushModule = this;
        // On a Xiaomi device where shouldMiInit is false, control falls through to the Huawei,
        // OPPO and VIVO checks below.
        if (isXiaoMiDevice() && shouldMiInit()) {
            String appId = mConfig.get(PushConstant.CONFIG_KEY_XIAOMI_PUSH_APP_ID);
            String appKey = mConfig.get(PushConstant.CONFIG_KEY_XIAOMI_PUSH_APP_KEY);

            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
                MiPushClient.registerPush(Global.getApp(), appId, appKey);
                // Routes MiPush SDK logging into MLog, with errors attached to the message text.
                LoggerInterface newLogger = new LoggerInterface() {
                    @Override
                    public void setTag(String tag) {
                    }

                    @Override
                    public void log(String message) {
                        MLog.d(TAG, message);
                    }

                    @Override
                    public void log(String message, Throwable throwable) {
                        MLog.w(TAG, message + throwable);
                    }
                };
                Logger.setLogger(Global.getContext(), newLogger);
            } else if (Global.getApp().isDebugMode()) {
                MLog.e(TAG, "小米push没有正确配置，请调用setConfig，参数参考PushConstant");
            }
        } else if (isHuaWeiDevice()) {
            // Reads the EMUI API level through reflection on SystemProperties.get. A level below
            // 10 or an unparsable value is only logged, and Huawei registration continues
            // regardless.
            Class<?> spClz = null;
            int emuiApiLevel = 0;
            try {
                spClz = Class.forName("android.os.SystemProperties");
                Method method = spClz.getDeclaredMethod("get", String.class);
                String apiLevelStr = (String) method.invoke(spClz, "ro.build.hw_emui_api_level");
                emuiApiLevel = Integer.parseInt(apiLevelStr);
                if (emuiApiLevel < 10) {
                    MLog.w(TAG, "emuiApiLevel lower than 10, cannot use Huawei push according to docs, apiLevel " + emuiApiLevel);
                }
            } catch (Exception e) {
                MLog.e(TAG, e.getMessage());
            }
            HMSAgent.init(Global.getApp());
            // The token arrives asynchronously in HwPushMessageReceiver.onToken, and this handler
            // only logs the result code.
            HMSAgent.Push.getToken(new GetTokenHandler() {
                @Override
                public void onResult(int rst) {
                    MLog.d(TAG, "getToken, rst:" + rst);
                }
            });
        } else if (isOPPODevice()) {
            String appKey = mConfig.get(PushConstant.CONFIG_KEY_OPPO_PUSH_APP_KEY);
            String appSecret = mConfig.get(PushConstant.CONFIG_KEY_OPPO_PUSH_APP_SECRET);
            if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret)) {
                if (PushManager.isSupportPush(Global.getApp())) {
                    // The new OppoPushMessageReceiver receives onRegister with the registration id
                    // or an error code.
                    PushManager.getInstance().register(Global.getApp(), appKey,appSecret, new OppoPushMessageReceiver());
                } else if (Global.getApp().isDebugMode()) {
                    MLog.e(TAG, "该OPPO手机不支持PUSH");
                }
            } else if (Global.getApp().isDebugMode()) {
                MLog.e(TAG, "OPPO push 没有正确的配置，请调用setConfig，参数参考PushConstant");
            }
        } else if (isVIVODevice()) {
            PushClient.getInstance(Global.getApp()).initialize();
            try {
                // A misconfigured manifest throws here, and the method returns before push is
                // turned on.
                PushClient.getInstance(Global.getApp()).checkManifest();
            } catch (VivoPushException e) {
                MLog.printErrStackTrace(TAG, "vivo push 配置异常，请在manifest中配置好appid", e);
                return;
            }

                PushClient pushClient = PushClient.getInstance(Global.getApp());
            pushClient.turnOnPush(new IPushActionListener() {

                @Override
                    public void onStateChanged(int state) {
                        // State 0 means push is on, 101 is logged as unsupported and any other
                        // value as a failure. After success an empty regId sends nothing, and the
                        // id can still arrive through VIVOPushMessageReceiver.onReceiveRegId.
                        if (state != 0) {
                            if (state == 101) {
                                MLog.w(TAG, "该手机不支持vivo push");
                            } else {
                                MLog.w(TAG, "vivo push 打开异常" + state);
                            }
                        } else {
                            MLog.d(TAG, "vivo push 打开成功");
                            String gId = pushClient.getRegId();
                            if (!TextUtils.isEmpty(gId)) {
                                MLog.d(TAG, "regId = " + gId);
                                setPushToken(gId);
                                setPushState(1, null);
                            }
                        }
                    }
                });
        }
    }

    @Override
    public void setConfig(HashMap<String, String> config) {
        // Keeps the caller's map itself, so later changes to that map are visible to the next
        // registration.
        this.mConfig = config;
    }

    @Override
    public void setPushState(int state, IRASetStateCallBack callback) {
        // Both early returns only log, so a token that arrives before setCommunicationModule or
        // before login stays in mToken and is not uploaded until setPushState runs again.
        if (mCommunicationService == null) {
            MLog.e(TAG, "RACommunicationService not found");
            return;
        }
        long uid = getCurrentUid();
        if (uid < 0) {
            MLog.e(TAG, "setPushState invalid uid");
            return;
        }
        // Uses the same vendor order as registration, so the token goes to the setter for the
        // service that issued it. For example, setPushToken("abc") followed by setPushState(1) on
        // OPPO calls setOppoId(uid, "abc"). A device matching none of the four sends nothing.
        if (isHuaWeiDevice()) {
            mCommunicationService.setHuaweiId(uid, state == 0 ? null:mToken);
        } else if (isXiaoMiDevice()) {
            mCommunicationService.setXiaoMiId(uid, state == 0 ? null:mToken);
        } else if (isOPPODevice()) {
            mCommunicationService.setOppoId(uid, state == 0 ? null:mToken);
        } else if (isVIVODevice()) {
            mCommunicationService.setVivoId(uid, state == 0 ? null:mToken);
        }
    }

    /**
     * Parses the active account id as a long, and a missing service, missing login logic, null id
     * or non-numeric id each yield -1.
     */
    private long getCurrentUid() {
        if (mCommunicationService == null) {
            MLog.e(TAG, "RACommunicationService not found");
            return -1;
        }

        IRALoginLogic loginLogic = mCommunicationService.getLoginLogic();
        if (loginLogic == null) {
            MLog.e(TAG, "LoginModule not found");
            return -1;
        }

        String uidStr = loginLogic.getActiveAccountId();
        long uid = -1;

        if (uidStr != null) {
            try {
                uid = Long.parseLong(uidStr);
            } catch (NumberFormatException e) {
                MLog.e(TAG, "Invalid uid to long " + e.toString());
                return -1;
            }
        }
        return uid;
    }



    public void setPushToken(String token) {
        mToken = token;
        // A null or empty token is still stored, and only the log level differs.
        if (!TextUtils.isEmpty(mToken)) {
            MLog.d(TAG, "token 设置成功");
        } else {
            MLog.e(TAG, "token 设置失败");
        }
    }

    private static boolean isXiaoMiDevice() {
        return isXXDevice("xiaomi");
    }

    private static boolean isHuaWeiDevice() {
        return isXXDevice("huawei");
    }

    private  static boolean isOPPODevice() {
        return isXXDevice("oppo");
    }

    private static boolean isVIVODevice() {
        return isXXDevice("vivo");
    }

    /**
     * Lowercases both strings and does a substring match, so a manufacturer of "HUAWEI" matches
     * "huawei", and a name found in either string is enough.
     */
    private static boolean isXXDevice(String name) {
        String model = Build.MODEL.toLowerCase();
        String buildModel = Build.MANUFACTURER.toLowerCase();
        return model.contains(name) || buildModel.contains(name);
    }

    // Only the main process (named after the package) registers with MiPush
    private boolean shouldMiInit() {
        ActivityManager am = ((ActivityManager) Global.getApp().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = Global.getApp().getPackageName();
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            // Both the pid and the name must match, so a secondary process named like "pkg:push"
            // returns false.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
