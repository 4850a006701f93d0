/*
 * Supplies video call settings. A lazily created singleton reads a frame limit and a quality level
 * from the config module once, when it is constructed. It answers which bitrate tier to start with
 * and how to step between tiers. Tiers are keys into a fixed profile table, and BITRATE_TIERS
 * lists them from highest to lowest bitrate. Whether the device counts as high end is worked out
 * on the first request and then cached. isControllerEnabled reads its flag fresh on every call.
 */
package com.tencent.videocall.business.config;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.raf.framework.RAF;
import hms.protocol.PerformanceUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import hms.protocol.VideoConfig;

import org.json.JSONArray;

public class RTCConfigManager {
    public static final String TAG = "RTCConfigManager";

    private final static int DEFAULT_LIMIT = 15;

    private static volatile RTCConfigManager instance;
    /**
     * The volatile field lets the unlocked first check see a fully built instance. The second
     * check, inside the lock, stops two threads that both saw null from each building one.
     */
    public static RTCConfigManager getInstance() {
        if (instance == null) {
            synchronized (RTCConfigManager.class) {
                if (instance == null) {
                    instance = new RTCConfigManager();
                }
            }
        }
        return instance;
    }

    public static class RTCProfile {
        int id;
        int bitrate;

        RTCProfile(int id, int bitrate) {
            this.id = id;
            this.bitrate = bitrate;
        }
    }

    private static Map<Integer, RTCProfile> PROFILES = new ConcurrentHashMap<>();
    static {
        PROFILES.put(108, new RTCProfile(108, 550));
        PROFILES.put(110, new RTCProfile(110, 850));
        PROFILES.put(112, new RTCProfile(112, 1200));
    }

    /**
     * Ordered by falling bitrate (1200, 850, 550 in PROFILES). nextTier and previousTier walk this
     * order and clamp at its ends.
     */
    private static int[] BITRATE_TIERS = new int[]{112, 110, 108};

    private RTCConfigManager() {
        loadConfig();
    }

    private int limit = DEFAULT_LIMIT;
    private int qualityLevel = 2;
    private int defaultLevel = 1;
    private boolean highEnd = false;
    private boolean highEndLoaded = false;

    /**
     * Ordinary devices and low-end devices both start at 110. Only a device that is not low end
     * and is on the high-end list gets 112. The low-end check comes first, so isHighEnd is never
     * consulted for a low-end device.
     */
    public int pickBitrateTier() {
        if (PerformanceUtil.isLowEndDevice()) {
            return 110;
        }
        if (isHighEnd()) {
            return 112;
        }
        return 110;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Steps one place toward lower bitrate: 112 gives 110, 110 gives 108, and 108 stays 108
     * because it is the last entry. An unknown tier also yields 108.
     */
    public int nextTier(int currentTier) {
        for (int i = 0; i < BITRATE_TIERS.length; i++) {
            if (currentTier == BITRATE_TIERS[i]) {
                return i < BITRATE_TIERS.length - 1
                        ? BITRATE_TIERS[i + 1] :BITRATE_TIERS[BITRATE_TIERS.length - 1];
            }
        }
        return BITRATE_TIERS[BITRATE_TIERS.length - 1];
    }

    /**
     * Steps one place toward higher bitrate: 108 gives 110, 110 gives 112, and 112 stays 112. An
     * unknown tier yields 112.
     */
    public int previousTier(int currentTier) {
        for (int i = BITRATE_TIERS.length - 1; i >= 0; --i) {
            if (currentTier == BITRATE_TIERS[i]) {
                return i > 0
                        ? BITRATE_TIERS[i - 1] :BITRATE_TIERS[0];
            }
        }
        return BITRATE_TIERS[0];
    }

    /**
     * Ids outside the table, for example 100, fall back to a bitrate of 400.
     */
    public int getProfileBitrate(int tier) {
        RTCProfile bitrateTier = PROFILES.get(tier);
        if (bitrateTier != null) {
            return bitrateTier.bitrate;
        }
        return 400;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public int getDefaultLevel() {
        return defaultLevel;
    }

    /**
     * Runs once, from the constructor. If a read throws, values already read keep their new values
     * and the rest keep their field defaults of 15 and 2.
     */
    private void loadConfig() {
        try {
            IConfigModule configModule = (IConfigModule) RAF.getModule("IConfigModule");

            this.limit = configModule
                    .getConfigInt(VideoConfig.VIDEO_CONFIG_NAME
                            , VideoConfig.KEY_VIDEO_FPS, DEFAULT_LIMIT);
            this.qualityLevel = configModule
                    .getConfigInt(VideoConfig.VIDEO_CONFIG_NAME
                            , VideoConfig.KEY_PREFERENCE, 2);
            this.defaultLevel = 1;

        } catch (Exception e) {
            MLog.printErrStackTrace(TAG, "load config cache failed!", e);
        }
    }

    /**
     * highEndLoaded is set even when the load returned early or failed. After that, a missing or
     * bad config means false for the rest of this instance's life.
     */
    public boolean isHighEnd() {
        if (!highEndLoaded) {
            loadHighEndDevices();
            highEndLoaded = true;
        }
        return highEnd;
    }

    public boolean isControllerEnabled() {
        IConfigModule configModule = (IConfigModule) RAF.getModule("IConfigModule");
        // The flag is not cached, so a config change takes effect on the next call. Only a value
        // of exactly 1 enables it.
        int flag = configModule.getConfigInt(VideoConfig.VIDEO_CONFIG_NAME, "ControllerFlag", 0);
        return flag == 1;
    }

    /**
     * Expects a JSON array of [brand, model] pairs, compared with Build.BRAND and Build.MODEL
     * ignoring case. For example, an entry ["Abc","X1"] matches brand abc and model x1. A parse
     * error partway through is logged, and highEnd keeps whatever the entries checked so far set.
     */
    private void loadHighEndDevices() {
        try {
            MLog.d(TAG, "brand = " + Build.BRAND + "; model = " + Build.MODEL);
            IConfigModule configModule = (IConfigModule) RAF.getModule("IConfigModule");
            boolean isExists = configModule.isSecondaryKeyExists(VideoConfig.VIDEO_CONFIG_NAME, VideoConfig.KEY_HIGH_END_DEVICE);
            if (!isExists) {
                return;
            }
            String config = configModule.getConfig(VideoConfig.VIDEO_CONFIG_NAME, VideoConfig.KEY_HIGH_END_DEVICE, "");
            MLog.d(TAG, "HighEndDeviceConfig = " + config);
            if (!TextUtils.isEmpty(config)) {
                JSONArray deviceArray = new JSONArray(config);
                for (int i = 0; i < deviceArray.length(); i++) {
                    String brand = deviceArray.getJSONArray(i).getString(0);
                    String model = deviceArray.getJSONArray(i).getString(1);
                    if (Build.BRAND.equalsIgnoreCase(brand) && Build.MODEL.equalsIgnoreCase(model)) {
                        highEnd = true;
                    }
                }
                MLog.d(TAG, "isHighEnd = " + highEnd);
            } else {
                MLog.e(TAG, "loadDevices no config!");
            }

        } catch (Exception e) {
            MLog.printErrStackTrace(TAG, "loadDevices parse config error!", e);
        }
    }
}
