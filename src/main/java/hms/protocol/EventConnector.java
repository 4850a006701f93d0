/*
 * Public facade of the event SDK. init stores configuration and settings, and start launches a new
 * MessageDispatcher and, in the main process, the report timer. report then merges shared
 * parameters into each event and either writes it straight to the log or sends it to the
 * dispatcher as a message. The initialized and started flags gate init, start and report, while
 * the setters forward values to the shared EventInfo or the upload host to LogUploader.
 */
package hms.protocol;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton entry point. init must succeed and start must run before report accepts events.
 */
public class EventConnector {

    public static final String TEST_LOG_TAG = "__testlog__";

    public static final String TAG = "ahv";

    private boolean initialized = false;
    private boolean started = false;
    /**
     * This main-looper handler is used only for the permission re-check and is set to null once
     * the permission is found.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shared parameters are merged into each reported event. Only non-empty keys and values are
     * stored, and a repeated key replaces the old value.
     */
    private Map<String, String> customParams = new HashMap();

    private Context context;


    private static class InstanceHolder {
        private static final EventConnector INSTANCE = new EventConnector();
    }

    public static EventConnector getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private EventConnector() {
    }

    public boolean isStarted() {
        return this.started;
    }

    /**
     * init接口
     * 在Application中初始化SDK
     *
     * @param ctx Application上下文，上下文必须是Application
     * @param initParams 初始化的相关参数
     */
    public void init ( Context ctx, InitParams initParams) {
        // Default settings: a max batch size of 0, which UploadSettings ignores so it keeps its
        // own value. Mobile upload and upload are both allowed, the host is null and test mode is
        // off.
        init(ctx, initParams, new SettingsProvider() {
            @Override
            public int getMaxBatchSize() {
                return 0;
            }

            @Override
            public boolean isMobileUploadAllowed() {
                return true;
            }

            @Override
            public boolean isUploadEnabled() {
                return true;
            }


            @Override
            public String getReportHost() {
                return null;
            }

            @Override
            public boolean isTestMode() {
                return false;
            }
        }
        );
    }

    /**
     * init接口
     * 在Application中初始化SDK
     *
     * @param ctx Application上下文，必须是Application !!!!
     * @param initParams 初始化的相关参数
     * @param settings 运行中相关的设置
     */
    public void init ( Context ctx, InitParams initParams, SettingsProvider settings) {
        // A repeated call after a successful init returns here without changing anything.
        if (initialized) {
            return;
        }
        LogUtil.info(TAG, "EventCon init!");

        // A context that is not an Application, such as an Activity, stops init before any state
        // is set, so a later call can still retry.
        if (!isApplicationContext(ctx)) {
            LogUtil.warn(TAG, "EventCon init failed without Application Context!");
            return;
        }
        context = ctx.getApplicationContext();

        // This throws RuntimeException on null InitParams or a null app id. The context check
        // above runs first.
        EventConfig.init(context, initParams);
        UploadSettings.applySettings(settings);

        // EventCon要依赖外部存储，初始化时需要检查是否授权
        if (!hasPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            LogUtil.warn(TAG, "EventCon init failed without permission: WRITE_EXTERNAL_STORAGE!");
            // Re-checks every 60 s on the main thread until the permission is granted. Once it is
            // granted, this path also calls start; on the direct path the caller must call
            // start.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (hasPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        EventStore.getInstance().setTestMode(settings != null ? settings.isTestMode() : false);
                        initialized = true;
                        start();
                        handler = null;
                    } else {
                        handler.postDelayed(this, 60 * 1000);// 一分钟检查一次是否授权
                        LogUtil.warn(TAG, "EventCon init failed without permission: WRITE_EXTERNAL_STORAGE!");
                    }
                }
            }, 60000);
            return;
        }
        // These are the same two steps as the delayed path, in the same order: test mode first,
        // then the flag that lets start run.
        EventStore.getInstance().setTestMode(settings != null ? settings.isTestMode() : false);
        initialized = true;
    }

    // 设置APP基础信息 和内置监测点的开关
    public void setField(final EventField field, final Object value) {
        // A non-String value such as an Integer becomes "unknown" for the string fields. Only a
        // HashMap reaches the FLAG and LABEL cases; any other value passes null there, and
        // EventInfo ignores null.
        String strValue;
        if (value instanceof String) {
            strValue = (String) value;
        } else {
            strValue = "unknown";
        }
        HashMap hashMap = null;
        if (value instanceof HashMap) {
            hashMap = (HashMap) value;
        }

        switch (field) {
            case APP_ID:
                EventInfo.getInstance().setAppId(strValue);
                break;
            case USER_ID:
                EventInfo.getInstance().setUserId(strValue);
                break;
            case VERSION:
                EventInfo.getInstance().setVersion(strValue);
                break;
            case BUILD_ID:
                EventInfo.getInstance().setBuildId(strValue);
                break;
            case BUCKET:
                EventInfo.getInstance().setBucket(strValue);
                break;
            case ATHENA_HOST:
                // Unlike setAthenaHost, this passes the string on even when it is empty or
                // "unknown".
                LogUploader.setHost(strValue);
                break;
            case APP:
                // APP accepts any Map and replaces the whole extras map. A non-Map value sets it
                // to null, after which FLAG and LABEL extras are skipped.
                Map appExtras = null;
                if (value instanceof Map) {
                    appExtras = (Map) value;
                }
                EventInfo.getInstance().setAppExtras(appExtras);
                break;
            case FLAG:
                EventInfo.getInstance().addFlagExtra(hashMap);
                break;
            case LABEL:
                EventInfo.getInstance().addLabelExtra(hashMap);
                break;
            default:
                LogUtil.error(TAG, "EventCon can not found the Field：" + field);
        }
    }


    /**
     * 设置用户信息
     */
    public void setUserId(final String userId) {
        if (userId == null) {
            return;
        }
        EventInfo.getInstance().setUserId(userId);
    }

    /**
     * 设置设备信息
     */
    public void setDeviceId(final String deviceId) {
        if (deviceId == null) {
            return;
        }
        EventInfo.getInstance().setDeviceId(deviceId);
    }

    /**
     * 设置Athena Host 域名
     */
    public void setAthenaHost(final String athenaHost) {
        if (athenaHost != null
                && !"".equals(athenaHost)) {
            LogUploader.setHost(athenaHost);
        }
    }

    /**
     * 设置开关
     */
    public void setFlag(final FlagType type, final boolean enabled) {
        int typeValue = type.getValue();
        // Example: flag 0b0101 with type value 0b0010 enabled gives 0b0111; with type value 0b0100
        // disabled it gives 0b0001.
        int flag = enabled
                ? EventInfo.getInstance().getFlag() | typeValue
                : EventInfo.getInstance().getFlag() & ~typeValue;
        EventInfo.getInstance().setFlag(flag);
    }

    /**
     * 设置公共参数
     * 设置公共参数，key-value必须同时存在才能生效。
     * 通过如下方法设置的公共参数，将会和私有参数合并上报。
     */
    public void putParam(final String key, final String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        customParams.put(key, value);
    }

    /**
     * 删除公共参数
     */
    public void removeParam(final String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (customParams.containsKey(key)) {
            customParams.remove(key);
        }
    }

    /**
     * report接口<br>
     * 提供事件的报告接口<br>
     *
     * @param eventRecord 传递的事件体，必须非空
     */
    public void report(final EventRecord eventRecord) {
        report(eventRecord, false);
    }

    /**
     * report接口<br>
     * 提供事件的报告接口<br>
     *
     * @param eventRecord 传递的事件体，必须非空
     * @param immediately boolean true立即写入日志文件，false交由分发线程处理。
     */
    public void report(final EventRecord eventRecord, boolean immediately) {
        // Events reported before start are dropped, not queued.
        if (!started) {
            LogUtil.warn(TAG, "EventCon is not start!");
            return;
        }
        // Parameters are applied on each call, so putParam and removeParam affect only events
        // reported after them.
        if (customParams != null && customParams.size() > 0) {
            eventRecord.addParams(customParams);
        }
        // true writes the event synchronously on the caller's thread through EventUploader; false
        // sends it to MessageDispatcher under message code 1004.
        if (immediately) {
            EventUploader.uploadEvent(eventRecord);
        } else {
            dispatchEventDelayed(eventRecord);
        }
    }

    /**
     * This builds the same message as dispatchEventDelayed, but with code 1003.
     */
    public void dispatchEvent(final EventRecord eventRecord) {
        Message msg = new Message();
        msg.what = 1003;
        msg.obj = eventRecord;
        MessageDispatcher.send(msg);
    }

    public void dispatchEventDelayed(final EventRecord eventRecord) {
        Message msg = new Message();
        msg.what = 1004;
        msg.obj = eventRecord;
        MessageDispatcher.send(msg);
    }

    /**
     * A second call after start is a no-op. stop only stops the timer, so calling start again
     * after stop creates another dispatcher.
     */
    public void start() {
        // The initialized check comes first, so start before init, or while the permission poll is
        // still waiting, only logs and returns.
        if (!initialized) {
            LogUtil.warn(TAG, "EventCon is not init!");
            return;
        }
        LogUtil.info(TAG, "EventCon start!");
        if (started) {
            return;
        }
        started = true;
        startDispatcher();
        // The interval is UploadSettings.getDefaultInterval, 60, and startTimer skips the timer
        // outside the main process.
        startTimer(context, UploadSettings.getDefaultInterval());
    }

    /**
     * stop checks neither flag. Before a successful init the context is null, so stopTimer returns
     * at once.
     */
    public void stop() {
        LogUtil.info(TAG, "EventCon stop!");
        stopTimer(context);
        started = false;
    }

    /**
     * The permission is checked for this process's own pid and uid.
     */
    private boolean hasPermission(Context ctx, String permission) {
        return ctx.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isApplicationContext(Context ctx) {
        return ctx != null && ctx instanceof Application;
    }


    /**
     * 启动事件分发线程<br>
     */
    private void startDispatcher() {
        MessageDispatcher dispatcher = new MessageDispatcher();
        dispatcher.start();
    }

    /**
     * 启动定时器
     *
     * @param ctx    上下文
     * @param minute 定时器的间隔
     */
    private void startTimer(Context ctx, int minute) {
        // A null context, as before a successful init, or a secondary process skips the timer.
        // stopTimer applies the same test, so it only stops what start could have started.
        if (ctx == null || !ContextUtil.isMainProcess(ctx)) return;
        ReportTimer.getInstance().start(minute);
    }

    private void stopTimer(Context ctx) {
        if (ctx == null || !ContextUtil.isMainProcess(ctx)) return;
        ReportTimer.getInstance().stop();
    }

    /**
     * 上传log文件
     *
     * @param dayOffset 往前推dayOffset天的日志文件都上传
     * @param force     是否不考虑网络状态强制上传
     * @return 是否发起了上传
     */
    public boolean uploadLogs(final int dayOffset, final boolean force) {
        // This delegates directly. Days outside 1 to the max batch size are clamped inside
        // uploadRecentLogs, and force bypasses only the network check.
        return EventUploader.uploadRecentLogs(dayOffset, force);
    }

    /**
     * Debug模式开关
     *
     * @param state 默认为false
     */
    public static void setDebug(boolean state) {
        LogUtil.debugEnabled = state;
    }

    public void setSdkVersion(String sdkVersion) {
        final String SDK_VERSION = "con:1.2.5";
        // Example: "2.0" becomes "con:1.2.5#track:2.0"; the parameter is reassigned before it is
        // stored.
        sdkVersion = SDK_VERSION + "#track:" + sdkVersion;
        EventInfo.getInstance().setSdkVersion(sdkVersion);
    }

    /**
     * 目前始终返回null
     */
    public String[] lookupHosts(final String host, final String authInfo) {
        return null;
    }
}
