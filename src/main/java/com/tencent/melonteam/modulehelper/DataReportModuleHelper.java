/*
 * A process-wide singleton around the registered data-report module. initConfig passes the app
 * key, debug flag and channel to the module. Every reportEvent overload ends in
 * internalReportEvent; overloads without a uid use the active account id, and extra objects become
 * string parameters obj1, obj2 and so on. The class also times operations: startElapseEvent stores
 * an ElapseItem under a new id, onEnterBackground and onEnterForeground add up background time for
 * items that asked for it, and endElapseEvent removes the item and sets its duration. mMapLock
 * guards the id counter and the item map.
 */
package com.tencent.melonteam.modulehelper;

import android.util.SparseArray;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.datareport.IRADataReportModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行为上报，给app和sdk提供的数据上报接口.
 * 1. 自行统计某个耗时操作。 startElapseEvent => endElapseEvent
 * 2. 提交一个事件 reportEvent
 */
public class DataReportModuleHelper {

    private static final String TAG = "DataReportModuleHelper";

    /**
     * Controls log(). Only initConfig sets it, so nothing is logged before that call.
     */
    private boolean mDebugEnable = false;

    /**
     * Open timings keyed by id. An entry stays here until endElapseEvent removes it.
     */
    private final SparseArray<ElapseItem> mElapseItemMap = new SparseArray<>();

    private final Object mMapLock = new Object();

    /**
     * The last id handed out. It only changes under mMapLock, so ids start at 1 and go up by one
     * per started event.
     */
    private volatile int sIncreaseUniqueId = 0;

    private DataReportModuleHelper() {

    }

    public static DataReportModuleHelper getInstance() {
        return InnerClass.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is built the first time getInstance runs. Class initialisation runs
     * once, so every caller gets the same object.
     */
    private static class InnerClass {
        private static final DataReportModuleHelper INSTANCE = new DataReportModuleHelper();
    }


    /**
     * getDataReportService is used without a null check, so the data-report module must be
     * registered before this call.
     */
    public void initConfig(Config config) {
        IRADataReportModule dataReportService = getDataReportService();
        dataReportService.registerAppKey(config.appKey);
        dataReportService.defaultConfig().setDebugEnable(config.debugEnable);
        dataReportService.defaultConfig().setAppChannel(config.appChannel);
        mDebugEnable = config.debugEnable;
    }

    /**
     * Only items created with pauseInBackground record the time. A second background call with no
     * foreground in between overwrites the first.
     */
    public void onEnterBackground(int uniqueId) {
        long currentTime = System.currentTimeMillis();
        log("【DataReport】: onEnterBackground uniqueId = " + uniqueId + ", currentTime = " + currentTime);
        synchronized (mMapLock) {
            ElapseItem elapseItem = mElapseItemMap.get(uniqueId);
            if (elapseItem != null) {
                if (elapseItem.isPauseWhenEnterBackground()) {
                    elapseItem.setLastEnterBackgroundTime(currentTime);
                }
            }
        }
    }

    public void onEnterForeground(int uniqueId) {
        long currentTime = System.currentTimeMillis();
        log("【DataReport】: onEnterForeground uniqueId = " + uniqueId + ", currentTime = " + currentTime);
        synchronized (mMapLock) {
            ElapseItem elapseItem = mElapseItemMap.get(uniqueId);
            if (elapseItem != null) {
                if (elapseItem.isPauseWhenEnterBackground()) {
                    long lastTime = elapseItem.getLastEnterBackgroundTime();
                    // 0 means no background entry is pending, so a foreground with no earlier
                    // background adds nothing. Resetting to 0 stops a repeated foreground from
                    // counting twice. For example, background at 1000 and foreground at 4000 adds
                    // 3000 ms.
                    if (lastTime != 0) {
                        elapseItem.setLastEnterBackgroundTime(0);
                        long spendInBackgroundTime = elapseItem.getSpendInBackgroundTime();
                        spendInBackgroundTime += (currentTime - lastTime);
                        log("【DataReport】: onEnterForeground uniqueId = " + uniqueId + ", spendInBackgroundTime = " + spendInBackgroundTime);
                        elapseItem.setSpendInBackgroundTime(spendInBackgroundTime);
                    }
                }
            }
        }
    }


    /**
     * begin elapse
     *
     * @return 当前自增id
     */
    public int startElapseEvent(boolean pauseInBackground) {
        long startTime = System.currentTimeMillis();
        ElapseItem item = new ElapseItem();
        item.setStartTime(startTime);
        item.setPauseWhenEnterBackground(pauseInBackground);
        int uniqueId;
        synchronized (mMapLock) {
            // The id is taken and the item stored in one locked step, so two threads never get the
            // same id.
            uniqueId = ++sIncreaseUniqueId;
            item.setUniqueId(uniqueId);
            mElapseItemMap.put(uniqueId, item);
        }
        log("【DataReport】: startElapseEvent uniqueId = " + uniqueId + ", currentTime = " + startTime);
        return uniqueId;
    }


    /**
     * @param uniqueId id
     * @return 这个时间段内对应的信息
     */
    public ElapseItem endElapseEvent(int uniqueId) {
        long time = System.currentTimeMillis();

        log("【DataReport】: endElapseEvent uniqueId = " + uniqueId + ", time = " + time);
        ElapseItem elapseItem = null;
        // Lookup and removal happen together under the lock, so each id can be ended only once. A
        // second call, or an unknown id, returns null.
        synchronized (mMapLock) {
            elapseItem = mElapseItemMap.get(uniqueId);
            mElapseItemMap.remove(uniqueId);
        }



        if (elapseItem != null) {
            // For example, start at 10000, end at 25000 and 3000 ms in the background gives 15000
            // - 3000 = 12000. Background time with no matching foreground yet is not subtracted.
            long duration = time - elapseItem.getStartTime();
            if (elapseItem.isPauseWhenEnterBackground()) {
                // 如果设置 了可以计算后台时间统计。则需要减去后台停留的时间
                duration -= elapseItem.getSpendInBackgroundTime();
            }
            log("【DataReport】: endElapseEvent uniqueId = " + uniqueId + ", duration = " + duration);
            elapseItem.setDuration(duration);
        }
        return elapseItem;
    }


    /**
     * 上报当前登录用户
     *
     * @param name    具体事件标示（自己定义）
     * @param value   事件描述
     */
    public boolean reportEvent(String name, String value) {
        return reportEvent(getCurrentUid(), name, value);
    }


    /**
     * 上报当前登录用户的数据
     *
     * @param name   事件名字
     * @param value  时间描述
     * @param obj1  具体场景的标示1，自己可以定义，如果有的话会带上。
     * @param obj2  具体场景的标示2
     */
    public boolean reportEvent(String name, String value, String obj1, String obj2) {
        return reportEvent(getCurrentUid(), "app_biz", name, value, obj1, obj2);
    }



    /**
     * 上报某个用户的
     *
     * @param uid       指定uid
     * @param eventName 事件名字
     * @param value     描述
     */
    public boolean reportEvent(String uid, String eventName, String value) {
        return reportEvent(uid, "app_biz", eventName, value, null, null);
    }


    /**
     * 上报某用户的
     *
     * @param uid       指定uid
     * @param bizType   标示
     * @param eventName 事件
     * @param value     描述
     * @param obj1      具体的对象
     * @param obj2      具体的对象
     */
    public boolean reportEvent(String uid, String bizType, String eventName, String value, Object obj1,
                               Object obj2) {
        return reportEvent(uid, bizType, eventName, value, obj1, obj2, null, null);
    }


    /**
     * 上报某用户的信息, 可以携带四个带参数的。
     * @param uid 用户id
     * @param bizType 标示
     * @param eventName 事件
     * @param value 描述
     * @param obj1 具体的对象
     * @param obj2 具体的对象
     * @param obj3 具体的对象
     * @param obj4 具体的对象
     */
    public boolean reportEvent(String uid, String bizType, String eventName, String value, Object obj1,
                               Object obj2, Object obj3, Object obj4) {
        // uid goes into obj1 and an empty string into obj2, so obj1 to obj4 from the caller end up
        // as obj3 to obj6.
        return reportEvent(uid, bizType, eventName, value, Arrays.asList(uid, "", obj1, obj2, obj3, obj4),
                false);
    }


    /**
     * Uses the current account id and does not count background time.
     */
    public boolean reportEvent(String bizType, String eventName, String value, List<Object> list) {
        return reportEvent(bizType, eventName, value, list, false);
    }

    /**
     * 上报某用户的信息
     *
     * @param bizType               标示
     * @param eventName             事件
     * @param value                 描述
     * @param list                  更多特定的对象
     * @param enableBackGroundCount 是否统计后台耗时事件。
     */
    public boolean reportEvent(String bizType, String eventName, String value, List<Object> list, boolean enableBackGroundCount) {
        String uid = getCurrentUid();
        return reportEvent(uid, bizType, eventName, value, list, enableBackGroundCount);
    }


    /**
     * 上报某用户的信息。
     *
     * @param uid                   用户id
     * @param bizType               标示
     * @param eventName             事件
     * @param value                 描述
     * @param list                  更多特定的对象
     * @param enableBackGroundCount 是否统计后台耗时事件。
     */
    public boolean reportEvent(String uid, String bizType, String eventName, String value, List<Object> list, boolean enableBackGroundCount) {
        return internalReportEvent(uid, bizType, eventName, value, list, enableBackGroundCount);
    }


    /**
     * Keys follow list position, and null entries become empty strings. For example, [u, "", 5,
     * null] gives obj1=u, obj2="", obj3="5", obj4="".
     */
    private boolean internalReportEvent(String uid, String bizType, String eventName, String value, List<Object> list, boolean enableBackGroundCount) {
        HashMap<String, String> params = new HashMap<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Object object = list.get(i);
                params.put("obj" + (i + 1), object != null ? object.toString() : "");
            }
        }

        IRADataReportModule iraDataReportModule = getDataReportService();
        if (iraDataReportModule != null) {
            return iraDataReportModule.report(uid, bizType, eventName, value, params, enableBackGroundCount);
        } else {
            // Without the module the event is dropped and false is returned. This message shows
            // only when debug is on.
            log("IRADataReportService is not registered!");
        }
        return false;
    }


    /**
     * One timing: times come from System.currentTimeMillis, and durations are in milliseconds.
     */
    public static class ElapseItem {
        // 统计ID
        private int uniqueId;
        // 耗时时间, 单位毫秒
        private long duration;
        // 是否是在后台事件暂停
        private boolean isPauseWhenEnterBackground;
        // 开始时间
        private long startTime;
        // 上一次进入后台的时间
        private long lastEnterBackgroundTime;
        // 一共在后台停留的时间
        private long spendInBackgroundTime;

        public int getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(int uniqueId) {
            this.uniqueId = uniqueId;
        }

        public double getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public boolean isPauseWhenEnterBackground() {
            return isPauseWhenEnterBackground;
        }

        public void setPauseWhenEnterBackground(boolean pauseWhenEnterBackground) {
            isPauseWhenEnterBackground = pauseWhenEnterBackground;
        }

        public long getLastEnterBackgroundTime() {
            return lastEnterBackgroundTime;
        }

        public void setLastEnterBackgroundTime(long lastEnterBackgroundTime) {
            this.lastEnterBackgroundTime = lastEnterBackgroundTime;
        }

        public long getSpendInBackgroundTime() {
            return spendInBackgroundTime;
        }

        public void setSpendInBackgroundTime(long spendInBackgroundTime) {
            this.spendInBackgroundTime = spendInBackgroundTime;
        }
    }


    private IRADataReportModule getDataReportService() {
        return (IRADataReportModule) RAF.getModule("IRADataReportModule");
    }


    private String getCurrentUid() {
        IRACommunicationModule iraCommunicationService = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        // The getModule result is used directly, so the communication module must be registered. A
        // missing login logic or a null account id gives an empty string.
        IRALoginLogic auth = iraCommunicationService.getLoginLogic();

        String openId = "";
        if (auth != null) {
            openId = auth.getActiveAccountId();
        }
        return openId != null ? openId : "";
    }

    /**
     * Built only through create(...) and then build(). debugEnable defaults to false and
     * appChannel to an empty string.
     */
    public static class Config {

        private String appKey;

        private boolean debugEnable = false;
        private String appChannel = "";

        private Config() {
        }

        public static ConfigBuilder create(String appKey) {
            return new ConfigBuilder(appKey);
        }
    }

    public static class ConfigBuilder {

        /**
         * build returns this same Config, so setter calls made after build() still change it.
         */
        private Config config;

        ConfigBuilder(String appKey) {
            config = new Config();
            config.appKey = appKey;
        }

        public ConfigBuilder setDebugEnable(boolean enable) {
            config.debugEnable = enable;
            return this;
        }


        public ConfigBuilder setAppChannel(String appChannel) {
            config.appChannel = appChannel;
            return this;
        }

        public Config build() {
            return config;
        }
    }


    /**
     * Logs go through only after initConfig has turned debug on.
     */
    private void log(String msg) {
        if (mDebugEnable) {
            MLog.d(TAG, msg);
        }
    }
}
