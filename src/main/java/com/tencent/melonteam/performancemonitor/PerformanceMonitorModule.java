/*
 * Implements the performance monitor on top of QAPM. setConfig and setUserId push values into QAPM
 * properties keyed by integers, and beginScene and endScene start and stop QAPM scenes while
 * recording each open scene's RAMode for getSceneMode. The log and command methods forward to the
 * BatteryStatsImpl singleton, and two private switches translate enums into QAPM integer codes.
 */
package com.tencent.melonteam.performancemonitor;

import android.support.annotation.Nullable;

import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RALogLevel;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.idl.performancemonitor.RAQAPMConfig;
import com.tencent.melonteam.util.app.Global;
import com.tencent.qapmsdk.QAPM;
import com.tencent.qapmsdk.battery.BatteryStatsImpl;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 性能监控模块，基于 QAPM 实现
 */
public class PerformanceMonitorModule implements IRAPerformanceMonitorModule {

    /**
     * Holds the mode of each scene between beginScene and endScene; a second beginScene for the
     * same name overwrites the earlier mode.
     */
    private final Map<String, RAMode> mModeCache = new ConcurrentHashMap<>();

    @Override
    public void setConfig(final RAQAPMConfig config) {
        QAPM.setProperty(201, Global.getApp());
        QAPM.setProperty(101, config.getAppId());
        QAPM.setProperty(103, config.getAppVersion());
        // config.getLogLevel() must be non-null, because switching on a null enum throws
        // NullPointerException.
        QAPM.setProperty(105, convertLevel(config.getLogLevel()));
    }

    @Override
    public void setUserId(final String uin) {
        QAPM.setProperty(102, uin);
    }

    @Override
    public boolean beginScene(final String scene, final RAMode mode) {
        // 缓存scene
        mModeCache.put(scene, mode);
        // The mode is cached before QAPM is called, so it stays recorded even when beginScene
        // returns false.
        return QAPM.beginScene(scene, convertMode(mode));
    }

    @Override
    public boolean endScene(final String scene, final RAMode mode) {
        // 删除缓存的scene
        mModeCache.remove(scene);
        // The cache entry is removed by scene name alone, whatever mode is passed here.
        return QAPM.endScene(scene, convertMode(mode));
    }

    @Override
    public void onWriteLog(final String logString, final String scene) {
        BatteryStatsImpl.getInstance().onWriteLog(logString, scene);
    }

    @Override
    public void setLogWhite(final ArrayList<String> list) {
        BatteryStatsImpl.getInstance().setLogWhite(list);
    }

    @Override
    public void onCmdRequest(final String cmd) {
        BatteryStatsImpl.getInstance().onCmdRequest(cmd);
    }

    @Override
    public void setCmdWhite(final ArrayList<String> list) {
        BatteryStatsImpl.getInstance().setCmdWhite(list);
    }

    /**
     * EVENT and any unlisted level map to 0, INFO maps to 3 and DEBUG maps to 4.
     */
    private int convertLevel(final RALogLevel level) {
        switch (level) {
            case EVENT:
                return 0;
            case INFO:
                return 3;
            case DEBUG:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Each listed RAMode becomes a fixed QAPM integer code and unlisted modes become 0; a null
     * mode throws NullPointerException.
     */
    private static int convertMode(final RAMode mode) {
        switch (mode) {
            case LOOPER:
                return 8;
            case ALL:
                return 16383;
            case DROPFRAME:
                return 128;
            case STABLE:
                return 8392;
            case MEMORYCELLRATE:
                return 16;
            case SECTIONRESOURCE:
                return 64;
            default:
                return 0;
        }
    }

    @Nullable
    public RAMode getSceneMode(final String scene) {
        // ConcurrentHashMap rejects null keys, so a null scene is answered here instead of being
        // passed to get.
        if (scene == null) {
            return null;
        }
        return mModeCache.get(scene);
    }

    /**
     * The four deprecated methods have empty bodies, so calling them has no effect.
     */
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Override
    @Deprecated
    public void executeMemoryLeakCheck() {
    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Override
    @Deprecated
    public void startMemoryLeakStackLogging() {
    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Override
    @Deprecated
    public void stopMemoryLeakStackLogging() {
    }

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Override
    @Deprecated
    public void executeSigKillCheckWhenCrashed() {
    }
}
