/*
 * Holds app identity values (package name, version code and name parts, a version tag, an SDK
 * version string, the debuggable flag) and a two-level map of named config groups holding
 * key/value pairs. init fills the identity fields from the package manager, and until it runs
 * their getters return field defaults (null, 0, "" or false). updateConfig merges groups into the
 * map, and getConfig plus the typed getters read values back as strings or parsed values. Nested
 * ConcurrentHashMaps let updates and reads run on different threads, and the typed getters return
 * the caller's default when a value is absent or fails to parse.
 */
package com.tencent.videocall.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.util.app.Global;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientConfig {

    public static final int APP_ID = 1000592;
    public static final String USER_CONFIG_PREFIX = "user_config_";

    public static final String USER_CONFIG_MSG = USER_CONFIG_PREFIX + "msg";
    public static final String PRODUCT_NAME = "Crown";
    /**
     * 产品平台名
     */
    public static final String PRODUCT_PLATFORM_NAME = "Android-" + PRODUCT_NAME;


    private static final String WNS_TAG = "WnsConfig";

    private static String packageName;

    private static int versionCode;
    private static String versionMajor;
    private static String versionMinor;

    private static String channelCode = "YYB_D";
    private static String rdmChannelCode = "RDM_T";
    private static String fullVersionTag = "";

    private static String sdkVersion = "";
    private static boolean debuggable;

    private static ConcurrentHashMap<String, ConcurrentHashMap<String, Object>> configMap = new ConcurrentHashMap<>();

    /**
     * packageName must be set first because both loaders pass it to getPackageInfo; debuggable
     * comes from the manifest flag, while the tag built by buildVersionStrings follows the app's
     * debug mode instead.
     */
    public static void init(Context context) {
        packageName = context.getPackageName();
        loadVersionCode(context);
        loadVersionName(context);

        buildVersionStrings();

        ApplicationInfo appInfo = context.getApplicationInfo();
        debuggable = (appInfo != null) && ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    private static void loadVersionCode(Context context) {
        try {
            // On NameNotFoundException versionCode keeps its previous value, which is 0 on a first
            // call.
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    private static void loadVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(packageName, 0).versionName;
            // Splits at the last dot, so "0.7.1" gives major "0.7" and minor "1"; a name with no
            // dot makes substring(0, -1) throw, and a null name throws too, and the catch below
            // leaves both fields unchanged.
            versionMajor = versionName.substring(0, versionName.lastIndexOf('.'));
            versionMinor = versionName.substring(versionName.lastIndexOf('.') + 1, versionName.length());
        } catch (Exception e) {
            MLog.e("KaraokeConfig get versiongName", e.getMessage() + e);
        }
    }

    private static void buildVersionStrings() {
        // Chosen by the app's debug mode: debug gives "V1_AND_MH_0.7.1_55_RDM_T", otherwise
        // "V1_AND_MH_0.7.1_55_YYB_D".
        fullVersionTag = "V1_AND_MH_0.7.1_55_" + (Global.getApp().isDebugMode() ? rdmChannelCode : "YYB_D");
        sdkVersion = "AND_MH_0.7.1";

        // With channelCode at its initial "YYB_D" the prefix test fails and sdkVersion stays
        // "AND_MH_0.7.1".
        if (channelCode.startsWith("RDM")) sdkVersion += "_RDM";
    }

    public static String getPackageName() {
        return packageName;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersionMajor() {
        return versionMajor;
    }

    public static String getVersionMinor() {
        return versionMinor;
    }

    public static String getFullVersionTag() {
        return fullVersionTag;
    }

    public static String getChannelCode() {
        return channelCode;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    /**
     * Returns the stored object's toString, or null for a null argument, an unknown group (which
     * is logged) or a missing key (not logged).
     */
    public static String getConfig(String sCfgName, String sCfgKey) {
        if (sCfgName == null || sCfgKey == null) {
            return null;
        }

        ConcurrentHashMap<String, Object> config = configMap.get(sCfgName);
        if (config != null) {
            Object value = config.get(sCfgKey);
            return value != null ? value.toString() : null;
        } else {
            MLog.e(WNS_TAG, "getConfig, configMap = null");
            return null;
        }
    }

    public static String getConfigOrDefault(String sCfgName, String sCfgKey, String dft) {
        String value = getConfig(sCfgName, sCfgKey);
        return value == null ? dft : value;
    }

    /**
     * "42" gives 42, while "4.2", "" or an out-of-range number throw NumberFormatException and
     * fall through to iDefault.
     */
    public static int getIntConfig(String sCfgName, String sCfgKey, int iDefault) {
        String sConfig = getConfig(sCfgName, sCfgKey);
        if (sConfig == null) {
            return iDefault;
        } else {
            try {
                return Integer.parseInt(sConfig);
            } catch (Exception ignored) {
            }
        }

        return iDefault;
    }

    /**
     * Boolean.parseBoolean does not throw, so a present value other than a case-insensitive "true"
     * gives false, not bDefault.
     */
    public static boolean getBooleanConfig(String sCfgName, String sCfgKey, boolean bDefault) {
        String sConfig = getConfig(sCfgName, sCfgKey);
        if (sConfig == null) {
            return bDefault;
        } else {
            try {
                return Boolean.parseBoolean(sConfig);
            } catch (Exception ignored) {
            }
        }

        return bDefault;
    }

    /**
     * Same path as getIntConfig, with long range, so "3000000000" parses here but not there.
     */
    public static long getLongConfig(String sCfgName, String sCfgKey, long lDefault) {
        String sConfig = getConfig(sCfgName, sCfgKey);
        if (sConfig == null) {
            return lDefault;
        } else {
            try {
                return Long.parseLong(sConfig);
            } catch (Exception ignored) {
            }
        }

        return lDefault;
    }

    /**
     * Accepts any form Double.parseDouble takes, e.g. "1e3" gives 1000.0; unparsable text gives
     * dDefault.
     */
    public static double getDoubleConfig(String sCfgName, String sCfgKey, double dDefault) {
        String sConfig = getConfig(sCfgName, sCfgKey);
        if (sConfig == null) {
            return dDefault;
        } else {
            try {
                return Double.parseDouble(sConfig);
            } catch (Exception ignored) {
            }
        }

        return dDefault;
    }

    /**
     * 更新本地数据
     */
    public static void updateConfig(Map<String, Map<String, Object>> update) {
        if (update == null || configMap == null) {
            return;
        }
        MLog.d(WNS_TAG, "updateConfig: " + update.toString());
        // Merges rather than replaces: keys in the update overwrite, keys absent from it stay, and
        // null groups are skipped. ConcurrentHashMap rejects null keys and values, so such an
        // entry throws from putAll and leaves the groups already processed applied.
        for (Map.Entry<String, Map<String, Object>> entry : update.entrySet()) {
            Map<String, Object> data = entry.getValue();
            if (data == null) {
                continue;
            }
            ConcurrentHashMap<String, Object> conf = configMap.get(entry.getKey());
            if (conf == null) {
                conf = new ConcurrentHashMap<>();
            }
            // An existing group is changed in place, so a concurrent reader can see some of the
            // new keys before the rest.
            conf.putAll(data);
            // Needed for a newly created group; for an existing one it stores the same map again.
            configMap.put(entry.getKey(), conf);
        }
    }


    /**
     * 获取产品名
     *
     * @return 当前产品名
     */
    public static String getProductName() {
        return PRODUCT_NAME;
    }

    /**
     * 获取产品平台名
     *
     * @return 当前产品平台名
     */
    public static String getPlatformName() {
        return PRODUCT_PLATFORM_NAME;
    }

    /**
     * Group name and key meant to be passed together, e.g. getConfig(CONFIG_APP_TAG,
     * HOMEPAGE_URL_KEY).
     */
    public final static class ConfigKeys {
        public static final String CONFIG_APP_TAG = "AppConfig";
        public static final String HOMEPAGE_URL_KEY = "HomepageUrl";
    }
}
