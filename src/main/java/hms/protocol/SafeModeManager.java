/*
 * Tracks crash, database-failure and login-failure counts across app starts. Once a configured
 * limit is passed, it writes an enter tag file and kills every process of the app's uid, so the
 * next start can run in safe mode. Counters and the pending report record live in PrefsStore,
 * limits and clear-item lists live in configFile (filled by the public applyConfig), and the tag
 * file is checked against device id, versionName and age when the singleton is built. Item lists
 * are "|"-separated codes that toItemString and itemsToBits map to bit flags; these flags drive
 * what computeAutoClearBits returns and what observers receive through setLevel and report. Nearly
 * every public entry point first asks isSkipped, so nothing is counted without a context, or when
 * the feature is not enabled and the app is debuggable.
 */
package hms.protocol;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.tencent.wns.account.AccountDB;
import com.tencent.wns.account.storage.DBHelper;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.debug.WnsTracer;
import com.tencent.wns.service.WnsProtect;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SafeModeManager implements Controller {
    public static final String KEY_API_LEVEL_DELETE_NAME = "ApiLevelDelete";
    public static final String KEY_TAG_FILE_EXPIRE_TIME = "TagFileExpireTime";
    public static final String KEY_LAST_REPAIR_ITEMS = "LastRepairItems";
    public static final int MAX_DISPLAY_BITS = 5;
    public static final String KEY_ENTER_NOW = "ENTER_NOW";
    public static final String KEY_ENTER_NOW_BIT = "ENTER_NOW_BIT";
    public static final String KEY_ENTER_TAG = "enterTag";
    public static final String KEY_DISPLAY_TAG = "displayTag";
    public static final String KEY_SCENE = "scene";
    public static final String KEY_PROCESS_NAME = "processName";
    public static final String KEY_QUA = "qua";
    public static final String KEY_DEVICE_ID = "deviceID";
    public static final String KEY_RECORD_TIME = "recordTime";
    public static final String KEY_API_LEVEL = "api-level";
    public static final String KEY_PERSIST_TYPE = "persist-type";
    public static final String KEY_CLEAR_BIZ_DATA = "clear-app-biz-data";
    public static final String KEY_CLEAR_APP_DATA = "clear-app-data";
    public static final int NO_BITS = -1;
    public static final String TYPE_MAP = "map";
    public static final String TYPE_BUNDLE = "bundle";
    private static final String TAG = "SafeModeManager";
    private static final String KEY_CRASH_COUNT = "CRASH_COUNT";
    private static final String SERVICE_PROCESS_SUFFIX = ":service";
    private static final String DB_FILE_NAME = "tk_file";
    private static final int LOG_LEVEL_ERROR = 16;
    private static final int LOG_LEVEL_WARN = 2;
    private static final int LOG_LEVEL_NONE = 0;
    private static final int DEFAULT_START_DURATION_MS = 15000;
    private static final String DEFAULT_DOWNLOAD_URL = "http://m.qzone.com/l?g=115&g_f=2000000104";
    private static final String VALUE_ONE = "1";
    private static final String VALUE_TWO = "2";
    private static final String EMPTY_STRING = "";
    private static final long DEFAULT_EXPIRE_MS = 43200000L;
    private static final String KEY_B2_FAIL_COUNT = "B2_FAIL_COUNT";
    private static final String KEY_REPORT_RECORD = "REPORT_RECORD";
    private static final String KEY_SHOULD_START_WNS = "SHOULD_START_WNS";
    private static final String DEFAULT_VERSION = "RDM_T";
    private static final String KEY_ENABLE = "ENABLE";
    private static final String KEY_REPORT_AUTOCLEAR = "wns.internal.safemode.autoclear";
    private static final String KEY_REPORT_REPAIR = "wns.internal.safemode.repair";
    private static final String KEY_REPORT_RESET = "wns.internal.safemode.reset";
    private static final String KEY_REPORT_REINSTALL = "wns.internal.safemode.reinstall";
    private static final String KEY_REPORT_AUTOCLEAR_LOGIN = "wns.internal.safemode.autoClearLogin";
    /**
     * Built lazily by getInstance; volatile so the double-checked lock publishes a fully
     * constructed object to other threads.
     */
    private static volatile SafeModeManager instance;
    private static final String TAG_FILE_NAME = "SAFE_MODE_TAG_NEW.safe";
    private static final String CONFIG_FILE_NAME = "SAFE_MODE_CONFIG.safe";
    public static final int MAX_CRASH_COUNT = 5;
    public static final int MAX_NORMAL_TRIES = 3;
    public static final int DEFAULT_ZERO = 0;
    public static final int DEFAULT_RESTART_MAX = 100;
    public static final int DEFAULT_NORMAL_CRASH_MAX = 3;
    public static final int DEFAULT_API_LEVEL_DELETE = 20;
    public static final String CONFIG_SECTION_NAME = "SafeModeSetting";
    public static final String CFG_START_DURATION = "StartDuration";
    public static final String CFG_CRASH_MAX = "CrashMax";
    public static final String CFG_LOGIN_FAIL_MAX = "LoginFailMax";
    public static final String CFG_CRASH_CLEAR_ITEMS = "CrashClearItems";
    public static final String CFG_LOGIN_FAIL_CLEAR_ITEMS = "LoginFailClearItems";
    public static final String CFG_REPAIR_ITEMS = "RepairItems";
    public static final String CFG_DOWNLOAD_URL = "DownloadURL";
    public static final String CFG_PUSH_ITEMS = "PushItems";
    public static final String CFG_RESTART_DURATION_THRESHOLD = "RestartDurationThreShold";
    public static final String CFG_RESTART_MAX_TIMES = "RestartMaxTimes";
    public static final String CFG_NORMAL_CRASH_MAX = "NormalCrashMax";
    /**
     * Taken from AppContextHolder when the class loads and replaceable through setContext. The
     * constructor and isSkipped treat null as "do nothing", and init only runs in the constructor.
     */
    private static Context appContext = AppContextHolder.get();
    /**
     * Path of the tk_file database, resolved on first use in clearLoginData and then reused.
     */
    private static String dbPath = null;
    /**
     * Cache for getAndroidId; while the system returns null it stays null, so the lookup is
     * repeated on each call.
     */
    public static String deviceId = null;
    /**
     * Names handed to DataCleaner.clean when the API-level check or the clear-app-biz-data flag
     * asks for a wipe.
     */
    private static final String[] CLEAR_PATHS = new String[] {
        DB_FILE_NAME,
        DBHelper.DATABASE_NAME,
        "lib"
    };
    /**
     * Cached versionName; an empty value means not yet looked up, so getAppVersion queries the
     * package manager again.
     */
    private static String appVersion = EMPTY_STRING;
    /**
     * In-memory database failure count used only by onDbFailure. It is not persisted, so it
     * restarts at 0 in each process; resetCrashCount zeroes it.
     */
    public int crashCount = 0;
    private Set<CrashListener> crashListeners;
    private boolean enabled = false;
    /**
     * Observers receive setLevel from applyRestrictions, report from sendReports and flush from
     * enterSafeMode; the list is wrapped by Collections.synchronizedList.
     */
    private List<Reporter> observers = Collections
        .synchronizedList(new ArrayList<Reporter>());
    /**
     * Computed once in isSkipped; null means the application flags have not been read yet.
     */
    private Boolean debuggable = null;
    /**
     * Set by startSuccessClock; the callback there compares the clock it is given against this
     * field and ignores any other, so only the most recent one acts.
     */
    private com.tencent.base.os.clock.e successClock;
    /**
     * Wall-clock time of the last startSuccessClock call, or -1 when there was none; readRange
     * also counts a crash falling within StartDuration after this time.
     */
    private long lastOpTime = -1L;
    /**
     * When true, enterSafeMode returns without writing a tag.
     */
    private boolean inSafeMode = false;
    /**
     * Reference time taken when the singleton is built; readAt measures crash times from it.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Starts empty, so isEnterTagSet reads false until loadTagFile replaces it with a file-backed
     * instance.
     */
    private ConfigFile tagFile = new ConfigFile();
    /**
     * Replaced by checkApiLevel with the file-backed config; until then every getter returns its
     * default.
     */
    private ConfigFile configFile = new ConfigFile();
    /**
     * Result of the first computeAutoClearBits call, reused for the life of the singleton, so
     * later calls return the same bits even after prefs change.
     */
    private Integer autoClearCache = null;

    /**
     * Double-checked locking: the outer null test avoids taking the class lock once the instance
     * exists, and the inner test stops two racing threads from each building one.
     */
    public static SafeModeManager getInstance() {
        if (instance == null) {
            synchronized (SafeModeManager.class) {
                if (instance == null) {
                    instance = new SafeModeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the persisted ENABLE flag before isSkipped, so a stored true overrides the debuggable
     * check. Any Throwable during setup is logged and swallowed, so building the singleton never
     * throws.
     */
    private SafeModeManager() {
        try {
            if (appContext != null) {
                enabled = PrefsStore.getBoolean(KEY_ENABLE, false);
            }

            if (isSkipped()) {
                return;
            }

            init();
        } catch (Throwable e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, EMPTY_STRING, e);
        }
    }

    /**
     * Order matters: checkApiLevel loads configFile, which loadTagFile needs for the tag expiry
     * time, and data clearing runs last.
     */
    private void init() {
        checkApiLevel();
        loadTagFile();
        clearAppDataIfRequested();
    }

    /**
     * Wipes CLEAR_PATHS once when the device API level has crossed the configured ApiLevelDelete
     * value, then records the current level. Example: saved api-level 19, ApiLevelDelete 20 and
     * SDK_INT 21 give 19 < 20 <= 21, so the data is cleaned. On the next start the saved level is
     * 21, which is not below 20, so the wipe does not repeat.
     */
    private void checkApiLevel() {
        File configFileRef = getInternalFile(CONFIG_FILE_NAME);
        configFile = new ConfigFile(configFileRef == null ? null
                                    : configFileRef.getPath());
        int savedApiLevel = configFile.getInt(KEY_API_LEVEL, NO_BITS);
        String persistType = configFile.getString(KEY_PERSIST_TYPE, TYPE_MAP);
        // A missing api-level with the default "map" persist type means nothing was saved before,
        // so nothing is cleaned. A stored "bundle" type runs the check even without a saved level,
        // and -1 is below any positive configured value.
        if (savedApiLevel != NO_BITS || persistType.equals(TYPE_BUNDLE)) {
            int configuredApiLevel = configFile.getInt(KEY_API_LEVEL_DELETE_NAME,
                                     DEFAULT_API_LEVEL_DELETE);
            if (savedApiLevel < configuredApiLevel
                    && configuredApiLevel <= Build.VERSION.SDK_INT) {
                SafeModeLogger.trace(
                    4,
                    TAG,
                    "cleaning all app data cfgApi="
                    + configuredApiLevel
                    + " savedApi=" + savedApiLevel
                    + ", cfgType=" + persistType,
                    null
                );
                DataCleaner.clean(appContext, CLEAR_PATHS);
            }
        }

        // Runs on every start whether or not a wipe happened, and resets the persist type to
        // "map".
        configFile.put(KEY_API_LEVEL, Build.VERSION.SDK_INT);
        configFile.put(KEY_PERSIST_TYPE, TYPE_MAP);
        configFile.save();
    }

    /**
     * Adds increment to the in-memory count and enters safe mode once it reaches 5
     * (MAX_CRASH_COUNT); threshold only appears in the log. Example: count 3 with increment 2
     * gives 5, so install info is logged and safe mode is entered; with increment 1 the count
     * becomes 4 and is stored.
     */
    public void onDbFailure(int increment, int threshold) {
        if (isSkipped()) {
            return;
        }
        boolean inTag = isEnterTagSet();
        SafeModeLogger.trace(
            4,
            TAG,
            "db fail inc=" + increment
            + ",thresh=" + threshold
            + ",count=" + crashCount
            + ",is in safe=" + inTag,
            null
        );
        int count = crashCount;

        // Nothing is counted while a valid enter tag is loaded, or once the limit has already been
        // reached.
        if (inTag || count >= MAX_CRASH_COUNT) {
            return;
        }

        count += increment;
        if (count >= MAX_CRASH_COUNT) {
            logInstallInfo();
            enterSafeMode(7, SafeModeEvents.SafeModeScene.DB_FAIL);
        } else {
            crashCount = count;
        }
    }

    /**
     * Counts occurrences of a scene in PrefsStore under the scene's enum name and enters safe mode
     * once the count passes NormalCrashMax. Example with the default 3: the first three events
     * store 1, 2 and 3. The fourth stores 4, which meets 3 + 1, so the count is clamped back to 3
     * and enterSafeMode runs. The return value is always 0.
     */
    public int recordEvent(SafeModeEvents.SafeModeScene scene) {
        if (isSkipped()) {
            return 0;
        }
        if (successClock != null) {
            com.tencent.base.os.clock.e.a(successClock);
        }
        String key = scene.name();
        SafeModeLogger.trace(4, TAG, key + " event happen ", null);
        int count = PrefsStore.getInt(key, 0);
        int maxCount = configFile.getInt(CFG_NORMAL_CRASH_MAX, 3);
        SafeModeLogger.trace(
            4,
            TAG,
            "event inc,eventCount=" + count + ",config_max=" + maxCount,
            null
        );
        // The new value is committed and read back, so the limit test sees what was actually
        // stored.
        PrefsStore.put(key, count + 1).commit();
        int updated = PrefsStore.getInt(key, 0);
        if (updated >= maxCount + 1) {
            PrefsStore.put(key, maxCount).commit();
            enterSafeMode(7, SafeModeEvents.SafeModeScene.NORMAL_CRASH);
        }
        return 0;
    }

    /**
     * Deletes the per-scene counter kept by recordEvent, so the next event starts again from 1.
     */
    public void removeEventCount(SafeModeEvents.SafeModeScene scene) {
        if (isSkipped()) {
            return;
        }
        String key = scene.name();
        PrefsStore.remove(key).commit();
        SafeModeLogger.trace(4, TAG, key + "  count removed ", null);
    }

    public void resetCrashCount() {
        crashCount = 0;
    }

    /**
     * Removes the tag from both internal and external storage, since resolveFile may have placed
     * it in either; failures are logged, not thrown.
     */
    private void deleteTagFile() {
        try {
            FileUtils2.delete(getInternalFile(TAG_FILE_NAME));
            FileUtils2.delete(getExternalFile(TAG_FILE_NAME));
            SafeModeLogger.trace(4, TAG, "SAFE_MODE_TAG_NEW.safe  deleted ", null);
        } catch (Exception e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, "SAFE_MODE_TAG_NEW.safe  delete failed ", e);
        }
    }

    /**
     * Loads the tag written by enterSafeMode and discards it (clear, then save) unless every check
     * passes. The checks are: a stored device id equal to the current Android ID, a stored qua
     * equal to the current versionName, and a record time younger than TagFileExpireTime, which
     * defaults to 43200000 ms, that is 12 hours. A null current id or version skips that
     * comparison instead of discarding the tag.
     */
    private void loadTagFile() {
        File tagFileRef = resolveFile(TAG_FILE_NAME);
        if (tagFileRef != null) {
            tagFile = new ConfigFile(tagFileRef.getPath());
            // An empty file means no tag was written, so none of the checks run.
            if (tagFile.isEmpty()) {
                return;
            }

            SafeModeLogger.trace(
                1,
                TAG,
                "tag: " + describeTagFile(),
                null
            );
            String savedDeviceId = tagFile.getString(KEY_DEVICE_ID, EMPTY_STRING);
            if (TextUtils.isEmpty(savedDeviceId)) {
                SafeModeLogger.trace(
                    8,
                    TAG,
                    "no device id , clear tag file",
                    null
                );
                tagFile.clear().save();
                return;
            }

            String deviceIdValue = getAndroidId();
            if (deviceIdValue != null && !deviceIdValue.equals(savedDeviceId)) {
                SafeModeLogger.trace(
                    8,
                    TAG,
                    " device id not match, clear tag file",
                    null
                );
                tagFile.clear().save();
                return;
            }

            String savedQua = tagFile.getString(KEY_QUA, EMPTY_STRING);
            if (TextUtils.isEmpty(savedQua)) {
                SafeModeLogger.trace(
                    8,
                    TAG,
                    "no qua , clear tag file",
                    null
                );
                tagFile.clear().save();
                return;
            }

            String appVersionValue = getAppVersion(appContext);
            if (appVersionValue != null && !appVersionValue.equals(savedQua)) {
                SafeModeLogger.trace(
                    8,
                    TAG,
                    "qua not match , clear tag file",
                    null
                );
                tagFile.clear().save();
                return;
            }

            long recordTime = tagFile.getLong(KEY_RECORD_TIME, 0L);
            long expireTime = configFile.getLong(KEY_TAG_FILE_EXPIRE_TIME, DEFAULT_EXPIRE_MS);
            // A record time of 0 means the field was never written and counts as expired. The test
            // is inclusive, so a tag exactly TagFileExpireTime old is dropped.
            if (recordTime == 0 || System.currentTimeMillis() - recordTime >= expireTime) {
                SafeModeLogger.trace(
                    8,
                    TAG,
                    "tag file expired, clear tag file",
                    null
                );
                tagFile.clear().save();
                return;
            }

            if (isEnterTagSet()) {
                SafeModeLogger.init(appContext);
            }

            SafeModeLogger.trace(
                8,
                TAG,
                "valid tag file loaded",
                null
            );
            // When the tag was written by a different process than the one loading it now, every
            // PrefsStore value is cleared through clearPrefs.
            if (isEnterTagSet()) {
                String savedProcess = tagFile.getString(KEY_PROCESS_NAME, EMPTY_STRING);
                String currentProcess = ProcessUtils.getProcessName(appContext);
                if (!savedProcess.equals(currentProcess)) {
                    clearPrefs();
                }
            }
            return;
        }

        // Reached only when resolveFile found neither storage directory usable, leaving a
        // ConfigFile with no path.
        tagFile = new ConfigFile();
    }

    private void clearPrefs() {
        PrefsStore.clear();
    }

    /**
     * Diagnostic only: logs install, update and data-directory times when logging is on; any
     * failure is logged and ignored.
     */
    private void logInstallInfo() {
        if (!SafeModeLogger.enabled) {
            return;
        }

        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(
                                          appContext.getPackageName(),
                                          0
                                      );
            long firstInstallTime = 0;
            long lastUpdateTime = 0;
            // Before GINGERBREAD, PackageInfo has no install times, so the APK file's modification
            // time is used for the update time and the first-install time stays 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                firstInstallTime = packageInfo.firstInstallTime;
                lastUpdateTime = packageInfo.lastUpdateTime;
            } else {
                lastUpdateTime = getApkLastModified(
                                     appContext.getPackageManager(),
                                     appContext.getPackageName()
                                 );
            }
            SafeModeLogger.trace(
                4,
                TAG,
                "application firstInstallTime=" + firstInstallTime
                + ", lastUpdateTime=" + lastUpdateTime
                + ", now =" + System.currentTimeMillis(),
                null
            );
            long dataDirLastModified = new File(
                "/data/data" + File.separator + appContext.getPackageName()
            ).lastModified();
            SafeModeLogger.trace(
                4,
                TAG,
                "/data/data" + File.separator + appContext.getPackageName()
                + "   lastModified Time=" + dataDirLastModified,
                null
            );
        } catch (Exception e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, "collect info failed", e);
        }
    }

    /**
     * Returns 0 when the package is unknown or the APK file does not exist.
     */
    private long getApkLastModified(PackageManager packageManager, String packageName) {
        try {
            ApplicationInfo applicationInfo =
                packageManager.getApplicationInfo(packageName, 0);
            File apkFile = new File(applicationInfo.sourceDir);
            return apkFile.exists() ? apkFile.lastModified() : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Returns Settings.Secure.ANDROID_ID and caches it in the static deviceId after the first
     * non-null lookup.
     */
    private String getAndroidId() {
        if (deviceId != null) {
            return deviceId;
        }

        deviceId = Settings.Secure.getString(
                      appContext.getContentResolver(),
                      Settings.Secure.ANDROID_ID
                  );
        return deviceId;
    }

    /**
     * Starts a success check using the current stored crash count as its baseline, but only when
     * no enter tag is loaded.
     */
    public void scheduleSuccessCheck() {
        if (isSkipped()) {
            return;
        }
        if (!isEnterTagSet()) {
            int crashCountValue = PrefsStore.getInt(KEY_CRASH_COUNT, 0);
            startSuccessClock(EMPTY_STRING, crashCountValue, 0);
        }
    }

    /**
     * Observers added here are never removed by this class.
     */
    public void addListener(Reporter reporter) {
        observers.add(reporter);
    }

    private boolean isDebuggable() {
        try {
            return (appContext.getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true when there is no context. Otherwise it returns false when the feature is
     * enabled, and whether the app is debuggable when it is not. So a non-debuggable build is
     * tracked even if ENABLE was never set, while a debuggable build is tracked only after
     * setEnabled(true).
     */
    private boolean isSkipped() {
        if (appContext == null) {
            return true;
        }
        if (enabled) {
            SafeModeLogger.trace(
                2,
                TAG,
                "assertMe,safe mode opened",
                null
            );
            return false;
        }
        if (debuggable == null) {
            boolean debug = isDebuggable();
            SafeModeLogger.trace(4, TAG, "assertMe=" + debug, null);
            debuggable = debug;
            SafeModeLogger.trace(
                2,
                TAG,
                "assertMe,is rdm or debug =" + debuggable,
                null
            );
        }
        return debuggable;
    }

    /**
     * Returns the cached versionName, or looks it up and caches it. With a null context or an
     * unknown package it returns "RDM_T" without caching, so a later call can still succeed.
     */
    public static String getAppVersion(Context context) {
        if (!TextUtils.isEmpty(appVersion)) {
            return appVersion;
        }

        if (context == null) {
            return DEFAULT_VERSION;
        }

        try {
            appVersion = context.getPackageManager().getPackageInfo(
                             context.getPackageName(),
                             0
                         ).versionName;
            return appVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return DEFAULT_VERSION;
        }
    }

    /**
     * Uses exact equality: the check holds only while the stored login fail count equals
     * LoginFailMax, the value onLoginFail clamps to when it enters safe mode.
     */
    private boolean isLoginFailReached() {
        int count = PrefsStore.getInt(KEY_B2_FAIL_COUNT, 0);
        return count == configFile.getInt(CFG_LOGIN_FAIL_MAX, 3);
    }

    /**
     * Once the login fail limit is reached, clears login data and stores an autoClearLogin report.
     * The clear items come from LoginFailClearItems; when they parse to 0, bit 2 (item "2") is
     * used. Example: with bits 2 the stored record is "wns.internal.safemode.autoClearLogin#2|".
     */
    public void clearOnLoginFail() {
        if (isSkipped()) {
            return;
        }
        if (!isLoginFailReached()) {
            return;
        }
        SafeModeLogger.trace(
            4,
            TAG,
            "loginFailClear now",
            null
        );
        int bits = getLoginFailClearBits();
        if (bits == 0) {
            bits = 2;
        }
        if ((bits & 2) == 2) {
            clearLoginData();
        }
        String report = buildReportItems(bits);
        if (report.length() == 0) {
            return;
        }
        // KEY_REPORT_RECORD holds a single record, so this overwrites any report still waiting for
        // sendReports.
        String recordValue = KEY_REPORT_AUTOCLEAR_LOGIN
                             + "#" + report;
        PrefsStore.put(KEY_REPORT_RECORD, recordValue).commit();
    }

    /**
     * For each stored account, deletes its local ticket through AccountDB and removes the tk_file
     * database with its -journal file. Errors are logged, and the remaining steps are skipped.
     */
    private void clearLoginData() {
        try {
            List<AccountInfo> accountList = AccountDB.getAccountList();
            if (accountList != null) {
                for (AccountInfo account : accountList) {
                    AccountDB.deleteLocalTicket(account.getNameAccount());
                    if (dbPath == null) {
                        dbPath = appContext.getDatabasePath(DB_FILE_NAME).getPath();
                    }

                    File dbFile = new File(dbPath);
                    FileUtils2.delete(dbFile);
                    FileUtils2.delete(new File(dbPath + "-journal"));
                }
            }
        } catch (Exception e) {
            SafeModeLogger.trace(
                LOG_LEVEL_ERROR,
                TAG,
                "clear login data failed",
                e
            );
        }
    }

    /**
     * Counts a crash only if it happened within StartDuration of startMs, or within StartDuration
     * after the last success-check start. Once the stored count passes CrashMax, the scene is
     * chosen from the crash type and safe mode is entered. Example with the defaults 15000 ms and
     * 5: a crash 11000 ms after start raises the count; when it reaches 6, it is clamped to 5 and
     * a JAVA_CRASH enters with START_CRASH_JAVA. The return value is always 0.
     */
    @Override
    public int readRange(long startMs, long endMs, SafeModeEvents.CrashType type) {
        if (isSkipped()) {
            return 0;
        }
        if (successClock != null) {
            com.tencent.base.os.clock.e.a(successClock);
        }
        long durationMs = configFile.getLong(CFG_START_DURATION, DEFAULT_START_DURATION_MS);
        long diff = endMs - startMs;
        SafeModeLogger.trace(
            4,
            TAG,
            "event happen time  from start =" + diff,
            null
        );
        int count = PrefsStore.getInt(KEY_CRASH_COUNT, 0);
        int maxCount = configFile.getInt(CFG_CRASH_MAX, MAX_CRASH_COUNT);
        SafeModeLogger.trace(
            4,
            TAG,
            "event inc,eventCount=" + count + ",config_max=" + maxCount,
            null
        );
        // The start window is inclusive: a crash exactly StartDuration after startMs still counts.
        if (diff <= durationMs) {
            SafeModeLogger.trace(
                4,
                TAG,
                "event time is in " + durationMs + " ms since start  by startTime, so count inc",
                null
            );
            count++;
            saveCrashCount(count);
        } else if (lastOpTime != -1L && endMs - lastOpTime <= durationMs) {
            // lastOpTime stays -1 until startSuccessClock runs, so before that only the start
            // window applies.
            SafeModeLogger.trace(
                4,
                TAG,
                "event time is in " + durationMs + " ms since start  by opTime, so count inc",
                null
            );
            count++;
            saveCrashCount(count);
        }

        int updated = PrefsStore.getInt(KEY_CRASH_COUNT, 0);
        // Crash types other than Java and native map to UNKNOWN. The count is clamped to CrashMax
        // because computeAutoClearBits tests for equality with CrashMax on the next start.
        if (updated >= maxCount + 1) {
            SafeModeEvents.SafeModeScene scene =
                SafeModeEvents.SafeModeScene.UNKNOWN;
            switch (type) {
            case JAVA_CRASH:
                scene = SafeModeEvents.SafeModeScene.START_CRASH_JAVA;
                break;
            case NATIVE_CRASH:
                scene = SafeModeEvents.SafeModeScene.START_CRASH_NATIVE;
                break;
            default:
                break;
            }
            saveCrashCount(maxCount);
            enterSafeMode(7, scene);
        }
        return 0;
    }

    /**
     * Removing the key reads the same as storing 0, since every read defaults to 0; listeners are
     * told only when the value actually changes.
     */
    private void saveCrashCount(int newCount) {
        int oldCount = PrefsStore.getInt(KEY_CRASH_COUNT, 0);
        if (newCount == 0) {
            PrefsStore.remove(KEY_CRASH_COUNT).commit();
        } else {
            PrefsStore.put(KEY_CRASH_COUNT, newCount).commit();
        }
        notifyCrashCount(oldCount, newCount);
    }

    /**
     * Measures from the singleton's startTime, so endMs must be a System.currentTimeMillis value.
     */
    @Override
    public int readAt(long endMs, SafeModeEvents.CrashType type) {
        if (isSkipped()) {
            return 0;
        }
        return readRange(startTime, endMs, type);
    }

    private boolean isEnterNow() {
        return PrefsStore.getBoolean(KEY_ENTER_NOW, false);
    }

    /**
     * Precedence is: bits set by setEnterNow, then the display tag of a valid tag file, else
     * NO_BITS (-1). The tag default 4294967295L casts to the int -1, so a tag without a display
     * value also yields -1.
     */
    public int getDisplayBit() {
        if (isSkipped()) {
            return 0;
        }
        if (isEnterNow()) {
            return PrefsStore.getInt(KEY_ENTER_NOW_BIT, NO_BITS);
        }
        if (isEnterTagSet()) {
            return (int) tagFile.getLong(KEY_DISPLAY_TAG, 4294967295L);
        }
        return NO_BITS;
    }

    /**
     * Ignores 0, and does nothing in a ":service" process or when the process name is unknown. The
     * flag and bits are read back by getDisplayBit and computeAutoClearBits.
     */
    public void setEnterNow(int bits) {
        if (bits == 0) {
            return;
        }
        try {
            String processName = ProcessUtils.getProcessName(appContext);
            if (processName == null || processName.contains(SERVICE_PROCESS_SUFFIX)) {
                return;
            }

            PrefsStore.put(KEY_ENTER_NOW, true).commit();
            PrefsStore.put(KEY_ENTER_NOW_BIT, bits).commit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when a success check passes, so the next start no longer forces the enter-now bits.
     */
    public void clearEnterNow() {
        PrefsStore.put(KEY_ENTER_NOW, false).commit();
        PrefsStore.put(KEY_ENTER_NOW_BIT, 0).commit();
    }

    /**
     * Decides the clear bits for this start and caches them. It begins with the stored last repair
     * items. setEnterNow replaces them with bit 1. A loaded enter tag adds bit 1 plus the
     * configured crash and repair items. Otherwise, the main process at exactly CrashMax stored
     * crashes adds CrashClearItems, or 0x10. Any result with bit 1 also gets 0x10, so enter-now
     * gives 1 and then 0x11. When bit 1 is clear, a success check is scheduled.
     */
    public int computeAutoClearBits() {
        if (isSkipped()) {
            return 0;
        }
        if (autoClearCache != null) {
            return autoClearCache;
        }

        int bits = 0;
        int lastRepairBits = getLastRepairBits();
        bits |= lastRepairBits;
        SafeModeLogger.trace(
            4,
            TAG,
            "safe mode last operation ="
            + Integer.toBinaryString(bits),
            null
        );
        boolean enterNow = isEnterNow();
        SafeModeLogger.trace(
            4,
            TAG,
            "enterTag=" + isEnterTagSet()
            + ", enterNow=" + enterNow,
            null
        );
        if (enterNow || isEnterTagSet()) {
            if (enterNow) {
                bits = 1;
            } else if (isEnterTagSet()) {
                bits = computeSafeBits(bits);
            }
        } else {
            // Only the main process applies the crash-count rule; other processes keep just the
            // last repair bits.
            if (ProcessUtils.isMainProcess(appContext)
                    && PrefsStore.getInt(KEY_CRASH_COUNT, DEFAULT_ZERO) == configFile
                    .getInt(CFG_CRASH_MAX, MAX_CRASH_COUNT)) {
                SafeModeLogger.trace(
                    4,
                    TAG,
                    "crash event count==max,need auto clear ",
                    null
                );
                bits |= getCrashClearBits();
                // An empty CrashClearItems list, or one with only unknown codes, still yields 0x10
                // (item "1").
                if (bits == DEFAULT_ZERO) {
                    bits |= 0x10;
                }
            }
        }

        if ((bits & 1) == 1) {
            bits |= 0x10;
        }

        SafeModeLogger.trace(
            4,
            TAG,
            "autoClearCache return =" + Integer.toBinaryString(bits),
            null
        );
        autoClearCache = bits;
        if ((bits & 1) == 0) {
            scheduleSuccessCheck();
        }
        return bits;
    }

    /**
     * Maps each known flag to its item code followed by "|", in a fixed order that differs from
     * bit order. Bit 1 has no code and is dropped. Example: 0x16 gives "1|2|103|".
     */
    private String toItemString(int bitsValue) {
        String items = EMPTY_STRING;
        if (bitsValue == DEFAULT_ZERO) {
            return EMPTY_STRING;
        }

        if (hasBit(bitsValue, 16)) {
            items += VALUE_ONE + '|';
        }
        if (hasBit(bitsValue, 2)) {
            items += VALUE_TWO + '|';
        }
        if (hasBit(bitsValue, 128)) {
            items += "3|";
        }
        if (hasBit(bitsValue, 256)) {
            items += "4|";
        }
        if (hasBit(bitsValue, 4)) {
            items += "103|";
        }
        if (hasBit(bitsValue, 32)) {
            items += "106|";
        }
        if (hasBit(bitsValue, 8)) {
            items += "104|";
        }
        if (hasBit(bitsValue, 64)) {
            items += "105|";
        }
        if (hasBit(bitsValue, 65536)) {
            items += "203|";
        }
        if (hasBit(bitsValue, 262144)) {
            items += "206|";
        }
        if (hasBit(bitsValue, 131072)) {
            items += "204|";
        }
        if (hasBit(bitsValue, 524288)) {
            items += "205|";
        }
        if (hasBit(bitsValue, 512)) {
            items += "107|";
        }
        if (hasBit(bitsValue, 1024)) {
            items += "5|";
        }
        if (hasBit(bitsValue, 1048576)) {
            items += "207|";
        }
        return items;
    }

    /**
     * Inverse of toItemString: unknown codes, empty strings and duplicates add nothing. Example:
     * {"1", "2", "103"} gives 0x16.
     */
    private int itemsToBits(String[] items) {
        int bits = DEFAULT_ZERO;
        if (items == null || items.length == 0) {
            return DEFAULT_ZERO;
        }

        for (String item : items) {
            if (VALUE_ONE.equals(item)) {
                bits |= 0x10;
            } else if (VALUE_TWO.equals(item)) {
                bits |= 2;
            } else if ("3".equals(item)) {
                bits |= 0x80;
            } else if ("4".equals(item)) {
                bits |= 0x100;
            } else if ("203".equals(item)) {
                bits |= 0x10000;
            } else if ("206".equals(item)) {
                bits |= 0x40000;
            } else if ("204".equals(item)) {
                bits |= 0x20000;
            } else if ("205".equals(item)) {
                bits |= 0x80000;
            } else if ("106".equals(item)) {
                bits |= 0x20;
            } else if ("105".equals(item)) {
                bits |= 0x40;
            } else if ("103".equals(item)) {
                bits |= 4;
            } else if ("104".equals(item)) {
                bits |= 8;
            } else if ("107".equals(item)) {
                bits |= 0x200;
            } else if ("5".equals(item)) {
                bits |= 0x400;
            } else if ("207".equals(item)) {
                bits |= 0x100000;
            }
        }
        return bits;
    }

    /**
     * Defaults to "1", which gives 0x10; an empty stored value gives 0.
     */
    private int getCrashClearBits() {
        if (isSkipped()) {
            return 0;
        }
        String items = configFile.getString(CFG_CRASH_CLEAR_ITEMS, VALUE_ONE);
        return items != null && items.length() > 0
               ? itemsToBits(items.split("\\|"))
               : 0;
    }

    /**
     * Defaults to "2", which gives 2. The private applyConfig stores an empty string when the
     * section has no LoginFailClearItems, so this then returns 0 and clearOnLoginFail falls back
     * to 2.
     */
    public int getLoginFailClearBits() {
        if (isSkipped()) {
            return 0;
        }
        String items = configFile.getString(CFG_LOGIN_FAIL_CLEAR_ITEMS, VALUE_TWO);
        return items != null && items.length() > 0
               ? itemsToBits(items.split("\\|"))
               : 0;
    }

    /**
     * Configured repair items, empty by default; only computeSafeBits adds them.
     */
    private int getRepairBits() {
        String items = configFile.getString(CFG_REPAIR_ITEMS, EMPTY_STRING);
        return items != null && items.length() > 0 ? itemsToBits(items.split("\\|")) : 0;
    }

    /**
     * Items stored by saveRepairState; a non-zero result makes isForbidden true.
     */
    private int getLastRepairBits() {
        String items = PrefsStore.getString(KEY_LAST_REPAIR_ITEMS, EMPTY_STRING);
        return items != null && items.length() > 0 ? itemsToBits(items.split("\\|")) : 0;
    }

    /**
     * Stores the bits. When bit 1 is set, it deletes the tag and stores a repair report; without
     * bit 1 it stores an autoclear report.
     */
    @Override
    public void setStatus(int bits) {
        if (isSkipped()) {
            return;
        }
        SafeModeLogger.trace(
            4,
            TAG,
            "autoClearNotify received",
            null
        );
        int bitsValue = bits;
        saveRepairState(bitsValue);
        if ((bitsValue & 1) != 0) {
            afterSafeMode();
        }
        reportAutoClear(bitsValue);
    }

    /**
     * Merges the requested bits with the stored repair items and saves them. Each plain item and
     * its ROM pair (512 and 0x100000, 4 and 0x10000, 32 and 0x40000, 8 and 0x20000, 64 and
     * 0x80000) exclude each other. Once something is stored, only the five plain bits of a request
     * are added; a requested ROM bit just removes its stored plain pair. Example: stored "103|"
     * and a request of 0x10000 save "". Synchronized so the read and the write of two callers
     * cannot interleave.
     */
    private synchronized void saveRepairState(int requestedBits) {
        int updated = requestedBits;
        String lastItems = PrefsStore.getString(KEY_LAST_REPAIR_ITEMS, EMPTY_STRING);
        if (lastItems.length() > 0) {
            int lastBits = itemsToBits(lastItems.split("\\|"));
            // a requested ROM item replaces its stored plain counterpart
            if (hasBit(lastBits, 512)
                    && hasBit(updated, 1048576)) {
                lastBits = (lastBits
                            & ~0x200);
            }
            if (hasBit(lastBits, 4)
                    && hasBit(updated, 65536)) {
                lastBits = (lastBits
                            & ~4);
            }
            if (hasBit(lastBits, 32)
                    && hasBit(updated, 262144)) {
                lastBits = (lastBits
                            & ~0x20);
            }
            if (hasBit(lastBits, 8)
                    && hasBit(updated, 131072)) {
                lastBits = (lastBits
                            & ~8);
            }
            if (hasBit(lastBits, 64)
                    && hasBit(updated, 524288)) {
                lastBits = (lastBits
                            & ~0x40);
            }
            // a requested plain item replaces its stored ROM counterpart
            if (hasBit(updated, 512)) {
                lastBits = (lastBits
                            & ~0x100000)
                           | 0x200;
            }
            if (hasBit(updated, 4)) {
                lastBits = (lastBits
                            & ~0x10000)
                           | 4;
            }
            if (hasBit(updated, 32)) {
                lastBits = (lastBits
                            & ~0x40000)
                           | 0x20;
            }
            if (hasBit(updated, 8)) {
                lastBits = (lastBits
                            & ~0x20000)
                           | 8;
            }
            if (hasBit(updated, 64)) {
                lastBits = (lastBits
                            & ~0x80000)
                           | 0x40;
            }
            updated = lastBits;
        }

        // Items 1 to 5 (0x10, 2, 0x80, 0x100, 0x400) are never persisted. Example: with nothing
        // stored, a request of 0x16 saves "103|".
        String itemsToSave = toItemString(
                                 updated
                                 & ~0x400
                                 & ~0x80
                                 & ~0x100
                                 & ~0x10
                                 & ~2
                             );
        PrefsStore.put(KEY_LAST_REPAIR_ITEMS, itemsToSave).commit();
    }

    /**
     * Deletes the tag file so the next start is no longer flagged, then calls WnsProtect.clear().
     */
    private void afterSafeMode() {
        SafeModeLogger.trace(
            2,
            TAG,
            "afterSafeMode...",
            null
        );
        deleteTagFile();
        WnsProtect.clear();
    }

    /**
     * Bit 1 selects the repair key, otherwise the autoclear key. When the bits have no item codes,
     * nothing is stored and any earlier record stays.
     */
    private void reportAutoClear(int bits) {
        SafeModeLogger.trace(
            2,
            TAG,
            "autoClearReport ,bit="
            + Integer.toBinaryString(bits),
            null
        );
        boolean lastModify = (bits & 1) != 0;
        String repairKey = lastModify ? KEY_REPORT_REPAIR : KEY_REPORT_AUTOCLEAR;
        String report = buildReportItems(bits);
        if (report.length() == 0) {
            return;
        }
        String recordValue = repairKey + "#" + report;
        PrefsStore.put(KEY_REPORT_RECORD, recordValue).commit();
    }

    private String buildReportItems(int bits) {
        return toItemString(bits);
    }

    /**
     * Stores the bits, then deletes the tag and stores a reset record with an empty item part.
     */
    @Override
    public void setMode(int bits) {
        if (isSkipped()) {
            return;
        }
        SafeModeLogger.trace(
            2,
            TAG,
            "oneKeyRecoveryNotify received",
            null
        );
        int bitsValue = bits;
        saveRepairState(bitsValue);
        afterSafeMode();
        reportReset();
    }

    /**
     * Overwrites any pending record; the part after "#" is empty.
     */
    private void reportReset() {
        String report = EMPTY_STRING;
        String recordValue = KEY_REPORT_RESET + "#" + report;
        PrefsStore.put(KEY_REPORT_RECORD, recordValue).commit();
    }

    /**
     * True while any stored repair item parses to a non-zero bit.
     */
    public boolean isForbidden() {
        int bits = getLastRepairBits();
        SafeModeLogger.trace(
            4,
            TAG,
            "forbidden bit=" + bits,
            null
        );
        return bits != DEFAULT_ZERO;
    }

    /**
     * Turns each stored plain item into its ROM pair and sends those through applyRestrictions to
     * the observers. It then saves with an empty request, which leaves the stored items as they
     * were. Returns true only when no repair items are stored.
     */
    public boolean tryExitSafeMode() {
        int bits = getLastRepairBits();
        int bitsValue = 0;
        if (hasBit(bits, 512)) {
            bitsValue |= 1048576;
        }
        if (hasBit(bits, 4)) {
            bitsValue |= 0x10000;
        }
        if (hasBit(bits, 32)) {
            bitsValue |= 0x40000;
        }
        if (hasBit(bits, 8)) {
            bitsValue |= 0x20000;
        }
        if (hasBit(bits, 64)) {
            bitsValue |= 0x80000;
        }
        applyRestrictions(bitsValue);
        saveRepairState(DEFAULT_ZERO);
        return !isForbidden();
    }

    /**
     * Deletes the tag and stores a reinstall record with an empty item part.
     */
    @Override
    public void release() {
        if (isSkipped()) {
            return;
        }
        SafeModeLogger.trace(
            2,
            TAG,
            "updateNotify received",
            null
        );
        afterSafeMode();
        reportReinstall();
    }

    private void reportReinstall() {
        String report = EMPTY_STRING;
        String recordValue = KEY_REPORT_REINSTALL + "#" + report;
        PrefsStore.put(KEY_REPORT_RECORD, recordValue).commit();
    }

    /**
     * Sends the pending report when tracking is active.
     */
    private void flushReportsOnTag(String scene, int crashBits) {
        if (isSkipped()) {
            return;
        }
        sendReports();
    }

    /**
     * Records lastOpTime for readRange, then passes the StartDuration interval and a callback to
     * clock.e.a, keeping its return value in successClock.
     */
    private void startSuccessClock(final String scene, final int crashBits, int extra) {
        lastOpTime = System.currentTimeMillis();
        // The interval is read from configFile, defaulting to 15000 ms.
        long interval = configFile.getLong(
                            CFG_START_DURATION,
                            DEFAULT_START_DURATION_MS
                        );
        successClock = com.tencent.base.os.clock.e.a(
                           DEFAULT_ZERO,
                           interval,
                           new com.tencent.base.os.clock.d() {
            @Override
            public boolean onClockArrived(com.tencent.base.os.clock.c_2 clock) {
                // A callback whose clock is no longer the stored successClock does nothing.
                if (clock != successClock) {
                    SafeModeLogger.trace(
                        4,
                        TAG,
                        "clock arrived but it is expired",
                        null
                    );
                    return false;
                }

                int crashCountValue = PrefsStore.getInt(
                                          KEY_CRASH_COUNT,
                                          0
                                      );
                // crashBits holds the crash count seen when the check started. If that was above 0
                // and the count has not risen since, the start counts as good, and the count, tag
                // and enter-now flag are reset. Example: started with 2 and still 2 gives a reset;
                // started with 0 never resets.
                if (crashBits > 0
                        && crashCountValue <= crashBits) {
                    SafeModeLogger.trace(
                        4,
                        TAG,
                        "safeModeSuccCheck success",
                        null
                    );
                    saveCrashCount(0);
                    deleteTagFile();
                    clearEnterNow();
                }
                // The pending report is sent whether or not the start counted as good.
                flushReportsOnTag(scene, DEFAULT_ZERO);
                return false;
            }
        }
                       );
        SafeModeLogger.trace(
            4,
            TAG,
            "clock begin",
            null
        );
    }

    /**
     * Drops each ROM bit whose plain pair is not among the stored repair items, then passes the
     * rest to every observer's setLevel. Example: stored "103|" and bits 0x10000|0x40000 keep only
     * 0x10000.
     */
    private void applyRestrictions(int bits) {
        SafeModeLogger.trace(
            4,
            TAG,
            "config changed ,now do some restrict,bit="
            + Integer.toBinaryString(bits),
            null
        );
        int newBits = bits;
        String lastItems = PrefsStore.getString(KEY_LAST_REPAIR_ITEMS, EMPTY_STRING);
        int lastBits = itemsToBits(lastItems.split("\\|"));
        // a ROM item is only kept when its plain counterpart was repaired before
        if (!hasBit(lastBits, 512)
                && hasBit(newBits, 1048576)) {
            newBits &= ~0x100000;
        }
        if (!hasBit(lastBits, 4)
                && hasBit(newBits, 65536)) {
            newBits &= ~0x10000;
        }
        if (!hasBit(lastBits, 32)
                && hasBit(newBits, 262144)) {
            newBits &= ~0x40000;
        }
        if (!hasBit(lastBits, 8)
                && hasBit(newBits, 131072)) {
            newBits &= ~0x20000;
        }
        if (!hasBit(lastBits, 64)
                && hasBit(newBits, 524288)) {
            newBits &= ~0x80000;
        }
        SafeModeLogger.trace(
            4,
            TAG,
            "config changed ,now do some restrict,real bit="
            + Integer.toBinaryString(newBits),
            null
        );
        for (Reporter observer : observers) {
            observer.setLevel(newBits);
        }
    }

    /**
     * Writes each numeric value, or its default, so a section that omits a numeric key resets it.
     * It then updates the item lists, the URL and the push items, and saves once at the end; an
     * exception skips the save.
     */
    private void applyConfig(Map<String, Long> longValues, Map<String, String> stringValues) {
        try {
            if (isSkipped()) {
                return;
            }
            SafeModeLogger.trace(
                4,
                TAG,
                "config updating",
                null
            );
            Long crashMax = longValues.get(CFG_CRASH_MAX);
            if (crashMax == null) {
                crashMax = Long.valueOf(MAX_CRASH_COUNT);
            }
            configFile.put(CFG_CRASH_MAX, crashMax.intValue());
            Long startDuration = longValues.get(CFG_START_DURATION);
            if (startDuration == null) {
                startDuration = Long.valueOf(DEFAULT_START_DURATION_MS);
            }
            configFile.put(CFG_START_DURATION, startDuration.longValue());
            Long restartDuration = longValues.get(CFG_RESTART_DURATION_THRESHOLD);
            if (restartDuration == null) {
                restartDuration = Long.valueOf(0);
            }
            configFile.put(CFG_RESTART_DURATION_THRESHOLD, restartDuration.longValue());
            Long restartTimes = longValues.get(CFG_RESTART_MAX_TIMES);
            if (restartTimes == null) {
                restartTimes = Long.valueOf(100);
            }
            configFile.put(CFG_RESTART_MAX_TIMES, restartTimes.longValue());
            Long normalCrashCount = longValues.get(CFG_NORMAL_CRASH_MAX);
            if (normalCrashCount == null) {
                normalCrashCount = Long.valueOf(3);
            }
            configFile.put(CFG_NORMAL_CRASH_MAX, normalCrashCount.intValue());
            Long loginFailMax = longValues.get(CFG_LOGIN_FAIL_MAX);
            if (loginFailMax == null) {
                loginFailMax = Long.valueOf(3);
            }
            configFile.put(CFG_LOGIN_FAIL_MAX, loginFailMax.intValue());
            Long apiLevelDelete = longValues.get(KEY_API_LEVEL_DELETE_NAME);
            if (apiLevelDelete == null) {
                apiLevelDelete = Long.valueOf(20);
            }
            configFile.put(KEY_API_LEVEL_DELETE_NAME, apiLevelDelete.intValue());
            Long tagExpire = longValues.get(KEY_TAG_FILE_EXPIRE_TIME);
            if (tagExpire == null) {
                tagExpire = Long.valueOf(DEFAULT_EXPIRE_MS);
            }
            configFile.put(KEY_TAG_FILE_EXPIRE_TIME, tagExpire.longValue());
            // CrashClearItems and RepairItems are left unchanged when absent from the section,
            // unlike the numeric values.
            String crashClearItems = stringValues.get(CFG_CRASH_CLEAR_ITEMS);
            if (crashClearItems != null) {
                String oldValue = configFile.getString(CFG_CRASH_CLEAR_ITEMS, EMPTY_STRING);
                if (!crashClearItems.equals(oldValue)) {
                    SafeModeLogger.trace(
                        4,
                        TAG,
                        "crash_clear_items change from "
                        + oldValue + " to " + crashClearItems,
                        null
                    );
                    configFile.put(CFG_CRASH_CLEAR_ITEMS, crashClearItems);
                }
            }

            String repairItems = stringValues.get(CFG_REPAIR_ITEMS);
            if (repairItems != null) {
                String oldValue = configFile.getString(CFG_REPAIR_ITEMS, EMPTY_STRING);
                if (!repairItems.equals(oldValue)) {
                    SafeModeLogger.trace(
                        4,
                        TAG,
                        "repair_items change from "
                        + oldValue + " to " + repairItems,
                        null
                    );
                    configFile.put(CFG_REPAIR_ITEMS, repairItems);
                }
            }

            // Stored as given, including null; getStatus falls back to the built-in default
            // whenever what it reads is null or empty.
            String downloadUrl = stringValues.get(CFG_DOWNLOAD_URL);
            configFile.put(
                CFG_DOWNLOAD_URL,
                downloadUrl
            );
            // Absent login fail items are stored as an empty string, which getLoginFailClearBits
            // turns into 0.
            String loginFailItems = stringValues.get(CFG_LOGIN_FAIL_CLEAR_ITEMS);
            configFile.put(
                CFG_LOGIN_FAIL_CLEAR_ITEMS,
                loginFailItems == null ? EMPTY_STRING : loginFailItems
            );
            String pushItems = stringValues.get(CFG_PUSH_ITEMS);
            // Only the main process records push items and hands their bits to applyRestrictions.
            if (pushItems != null && ProcessUtils.isMainProcess(appContext)) {
                String oldValue = configFile.getString(CFG_PUSH_ITEMS, EMPTY_STRING);
                SafeModeLogger.trace(
                    4,
                    TAG,
                    "PUSH_ITEMS change from "
                    + oldValue + " to " + pushItems,
                    null
                );
                configFile.put(CFG_PUSH_ITEMS, pushItems);
                int bits = itemsToBits(pushItems.split("\\|"));
                applyRestrictions(bits);
            }
            configFile.save();
        } catch (Exception e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, "config update failed", e);
        }
    }

    /**
     * Returns the configured DownloadURL, or the built-in default when it is missing or empty.
     */
    @Override
    public String getStatus() {
        if (isSkipped()) {
            return EMPTY_STRING;
        }
        String url = configFile.getString(CFG_DOWNLOAD_URL, DEFAULT_DOWNLOAD_URL);
        if (url == null || url.length() == 0) {
            url = DEFAULT_DOWNLOAD_URL;
        }
        return url;
    }

    /**
     * Main process only. Takes the single stored record and removes it before notifying, then
     * passes the key part and the item part to each observer. String.split drops trailing empty
     * strings, so a record with nothing after "#" gives one part and is discarded after removal.
     */
    private synchronized void sendReports() {
        if (!ProcessUtils.isMainProcess(appContext)) {
            return;
        }
        String record = PrefsStore.getString(KEY_REPORT_RECORD, EMPTY_STRING);
        if (record.length() > 0) {
            SafeModeLogger.trace(
                2,
                TAG,
                "report to mm ,record=" + record,
                null
            );
            PrefsStore.remove(KEY_REPORT_RECORD).commit();
            String[] values = record.split("#");
            if (values.length < 2) {
                return;
            }

            for (Reporter observer : observers) {
                observer.report(values[0], values[1]);
            }
        }
    }

    /**
     * Always sets bit 1, adds the configured crash-clear and repair items, and adds 0x10 when
     * nothing else is set. Example: empty CrashClearItems and RepairItems give 1, then 0x11.
     */
    private int computeSafeBits(int bits) {
        int safeBits = bits;
        safeBits |= 1;
        safeBits |= getCrashClearBits();
        safeBits |= getRepairBits();
        if ((safeBits & ~1) == 0) {
            safeBits |= 0x10;
        }
        return safeBits;
    }

    /**
     * Counts login failures in PrefsStore against LoginFailMax. Example with 3: failures 1 to 3 do
     * nothing. The 4th equals max + 1 and kills all processes. The 5th exceeds it, so the count is
     * clamped to 3 and safe mode is entered with LOGIN_FAIL.
     */
    public void onLoginFail() {
        if (isSkipped()) {
            return;
        }
        int failCount = PrefsStore.getInt(KEY_B2_FAIL_COUNT, 0) + 1;
        PrefsStore.put(KEY_B2_FAIL_COUNT, failCount).commit();
        int configMax = configFile.getInt(CFG_LOGIN_FAIL_MAX, 3);
        int threshold = configMax + 1;
        if (failCount > threshold) {
            WnsTracer.autoTrace(
                4,
                TAG,
                "login fail limited count=" + failCount + ", entering safemode",
                null
            );
            // Clamping to exactly LoginFailMax lets isLoginFailReached, and so clearOnLoginFail,
            // act after the restart.
            PrefsStore.put(KEY_B2_FAIL_COUNT, configMax).commit();
            enterSafeMode(7, SafeModeEvents.SafeModeScene.LOGIN_FAIL);
        } else if (failCount == threshold) {
            SafeModeLogger.trace(
                4,
                TAG,
                "login fail limited count=" + failCount + ", suicide now",
                null
            );
            killAllProcesses();
        }
    }

    /**
     * Sends any pending report when the fail count had reached LoginFailMax, then clears the count
     * and deletes the tag file.
     */
    public void onLoginSuccess() {
        if (isSkipped()) {
            return;
        }
        SafeModeLogger.trace(
            4,
            TAG,
            "login success, clear fail count",
            null
        );
        int failCount = PrefsStore.getInt(KEY_B2_FAIL_COUNT, 0);
        int configMax = configFile.getInt(CFG_LOGIN_FAIL_MAX, 3);
        if (failCount >= configMax) {
            reportLoginRecovery();
        }
        PrefsStore.remove(KEY_B2_FAIL_COUNT).commit();
        deleteTagFile();
    }

    private void reportLoginRecovery() {
        sendReports();
    }

    /**
     * Reads the SafeModeSetting section, whose values must be Strings, and parses the numbers.
     * StartDuration and TagFileExpireTime are converted from seconds to ms; for example,
     * StartDuration "20" becomes 20000. Both maps then go to the private applyConfig. A malformed
     * number or a non-String value is logged, and nothing is applied.
     */
    public void applyConfig(Map<String, Map<String, Object>> config) {
        if (isSkipped()) {
            return;
        }
        try {
            if (config == null
                    || !config.containsKey(CONFIG_SECTION_NAME)) {
                return;
            }
            Map<String, Object> section = config.get(CONFIG_SECTION_NAME);
            if (section == null) {
                return;
            }
            Map<String, Long> longValues =
                new HashMap<String, Long>(config.size());
            Map<String, String> stringValues =
                new HashMap<String, String>(config.size());

            String crashMax = (String) section.get(CFG_CRASH_MAX);
            if (crashMax != null) {
                longValues.put(CFG_CRASH_MAX, Long.parseLong(crashMax));
            }

            String startDuration = (String) section.get(CFG_START_DURATION);
            if (startDuration != null) {
                longValues.put(
                    CFG_START_DURATION,
                    Long.parseLong(startDuration) * 1000L
                );
            }

            String tagExpire = (String) section.get(KEY_TAG_FILE_EXPIRE_TIME);
            if (tagExpire != null) {
                longValues.put(
                    KEY_TAG_FILE_EXPIRE_TIME,
                    Long.parseLong(tagExpire) * 1000L
                );
            }

            String crashClearItems =
                (String) section.get(CFG_CRASH_CLEAR_ITEMS);
            if (crashClearItems != null) {
                stringValues.put(
                    CFG_CRASH_CLEAR_ITEMS,
                    crashClearItems
                );
            }

            String repairItems = (String) section.get(CFG_REPAIR_ITEMS);
            if (repairItems != null) {
                stringValues.put(CFG_REPAIR_ITEMS, repairItems);
            }

            String downloadUrl = (String) section.get(CFG_DOWNLOAD_URL);
            if (downloadUrl != null) {
                stringValues.put(CFG_DOWNLOAD_URL, downloadUrl);
            }

            String loginFailItems =
                (String) section.get(CFG_LOGIN_FAIL_CLEAR_ITEMS);
            if (loginFailItems != null) {
                stringValues.put(
                    CFG_LOGIN_FAIL_CLEAR_ITEMS,
                    loginFailItems
                );
            }

            String pushItems = (String) section.get(CFG_PUSH_ITEMS);
            if (pushItems != null) {
                stringValues.put(CFG_PUSH_ITEMS, pushItems);
            }

            String loginFailMax =
                (String) section.get(CFG_LOGIN_FAIL_MAX);
            if (loginFailMax != null) {
                longValues.put(CFG_LOGIN_FAIL_MAX, Long.parseLong(loginFailMax));
            }

            String restartDuration =
                (String) section.get(CFG_RESTART_DURATION_THRESHOLD);
            if (restartDuration != null) {
                longValues.put(
                    CFG_RESTART_DURATION_THRESHOLD,
                    Long.parseLong(restartDuration)
                );
            }

            String restartTimes =
                (String) section.get(CFG_RESTART_MAX_TIMES);
            if (restartTimes != null) {
                longValues.put(
                    CFG_RESTART_MAX_TIMES,
                    Long.parseLong(restartTimes)
                );
            }

            String normalCrashMax =
                (String) section.get(CFG_NORMAL_CRASH_MAX);
            if (normalCrashMax != null) {
                longValues.put(
                    CFG_NORMAL_CRASH_MAX,
                    Long.parseLong(normalCrashMax)
                );
            }

            String apiLevelDelete =
                (String) section.get(KEY_API_LEVEL_DELETE_NAME);
            if (apiLevelDelete != null) {
                longValues.put(
                    KEY_API_LEVEL_DELETE_NAME,
                    Long.parseLong(apiLevelDelete)
                );
            }

            applyConfig(longValues, stringValues);
        } catch (NumberFormatException e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, "updateCfg", e);
        } catch (Exception e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, "updateCfg", e);
        }
    }

    /**
     * Writes the enter tag and kills the app's processes. Only the main process or a ":service"
     * process writes the tag; any other process just flushes observers. The tag stores the bits as
     * the display tag (each caller in this class passes 7), plus the scene, process name, device
     * id, versionName and time that loadTagFile checks on the next start.
     */
    public void enterSafeMode(
        int bits,
        SafeModeEvents.SafeModeScene scene
    ) {
        try {
            if (isSkipped()) {
                return;
            }
            if (inSafeMode) {
                SafeModeLogger.trace(
                    8,
                    TAG,
                    "is in safe mode, can not enter safemode again",
                    null
                );
                return;
            }

            SafeModeLogger.trace(
                8,
                TAG,
                ProcessUtils.getProcessName(appContext)
                + " begins write enter tag,DisplayBit="
                + Integer.toBinaryString(bits)
                + ",scene=" + scene,
                null
            );
            if (!ProcessUtils.isMainProcess(appContext)
                    && !isServiceProcess()) {
                SafeModeLogger.trace(
                    8,
                    TAG,
                    "trigger tag , process=" + ProcessUtils
                    .getProcessName(appContext),
                    null
                );
                for (Reporter observer : observers) {
                    if (observer != null) {
                        observer.flush();
                    }
                }
                return;
            }

            tagFile.put(KEY_ENTER_TAG, true);
            tagFile.put(KEY_DISPLAY_TAG, (long) bits);
            tagFile.put(KEY_SCENE, scene.name());
            tagFile.put(
                KEY_PROCESS_NAME,
                ProcessUtils.getProcessName(appContext)
            );
            String deviceIdValue = getAndroidId();
            if (deviceIdValue != null) {
                tagFile.put(KEY_DEVICE_ID, deviceIdValue);
            }
            String appVersionValue = getAppVersion(appContext);
            if (appVersionValue != null) {
                tagFile.put(KEY_QUA, appVersionValue);
            }
            tagFile.put(KEY_RECORD_TIME, System.currentTimeMillis());
            tagFile.save();
            // Records whether the trigger came from the service process; shouldStartWns returns
            // false after a service-triggered entry.
            if (isServiceProcess()) {
                PrefsStore.put(KEY_SHOULD_START_WNS, false).commit();
            } else {
                PrefsStore.put(KEY_SHOULD_START_WNS, true).commit();
            }
            // The tag and prefs are saved and committed before this call because it ends with
            // killing the current process.
            killAllProcesses();
        } catch (Throwable e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, EMPTY_STRING, e);
        }
    }

    /**
     * Kills every other process sharing this uid first and its own process last, since killing
     * itself earlier would stop the loop.
     */
    private void killAllProcesses() {
        SafeModeLogger.trace(
            4,
            TAG,
            "killing all process",
            null
        );
        int selfPid = android.os.Process.myPid();
        Collection<ActivityManager.RunningAppProcessInfo> processes = getOwnRunningProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (selfPid != info.pid) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        }
        android.os.Process.killProcess(selfPid);
    }

    /**
     * Returns the running processes filtered in place to this app's uid, or null when there is no
     * ActivityManager.
     */
    private Collection<ActivityManager.RunningAppProcessInfo> getOwnRunningProcesses() {
        ActivityManager activityManager =
            (ActivityManager) appContext.getSystemService(
                Context.ACTIVITY_SERVICE
            );
        if (activityManager == null) {
            return null;
        }

        Collection<ActivityManager.RunningAppProcessInfo> processes =
            activityManager.getRunningAppProcesses();
        if (processes != null) {
            int uid = android.os.Process.myUid();
            Iterator<ActivityManager.RunningAppProcessInfo> iterator =
                processes.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo procInfo = iterator.next();
                if (procInfo == null || procInfo.uid != uid) {
                    iterator.remove();
                }
            }
        }
        return processes;
    }

    /**
     * A process counts as the service process when its name contains ":service".
     */
    public boolean isServiceProcess() {
        String processName = ProcessUtils.getProcessName(appContext);
        return processName != null && processName.contains(SERVICE_PROCESS_SUFFIX);
    }

    /**
     * Prefers the internal files directory and falls back to external storage only when the
     * internal one is unusable; the returned file may not exist yet.
     */
    private File resolveFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        File internalFile = getInternalFile(fileName);
        SafeModeLogger.trace(
            4,
            TAG,
            "internal path=" + (internalFile == null ? null
                                : internalFile.getAbsolutePath()),
            null
        );

        if (internalFile == null) {
            File externalFile = getExternalFile(fileName);
            SafeModeLogger.trace(
                4,
                TAG,
                "external path=" + (externalFile == null ? null
                                    : externalFile.getAbsolutePath()),
                null
            );
            return externalFile;
        }

        return internalFile;
    }

    /**
     * Returns null unless the files directory exists and is both readable and writable.
     */
    private File getInternalFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        File filesDir = appContext.getFilesDir();
        if (filesDir == null || !filesDir.exists()
                || !filesDir.canWrite() || !filesDir.canRead()) {
            return null;
        }

        return new File(filesDir, fileName);
    }

    /**
     * Only requires that the external files directory exists.
     */
    private File getExternalFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        File externalFilesDir = appContext.getExternalFilesDir(null);
        if (externalFilesDir == null || !externalFilesDir.exists()) {
            return null;
        }

        return new File(externalFilesDir, fileName);
    }

    /**
     * Builds a one-line dump of the tag fields for the log, or "" when logging is off.
     */
    private String describeTagFile() {
        if (tagFile == null || !SafeModeLogger.enabled) {
            return EMPTY_STRING;
        }

        String enterTag = KEY_ENTER_TAG + "="
                          + tagFile.getBoolean(KEY_ENTER_TAG, false)
                          + "  ,";
        String displayTag = KEY_DISPLAY_TAG + "="
                            + tagFile.getLong(KEY_DISPLAY_TAG, 0L)
                            + "  ,";
        String scene = KEY_SCENE + "="
                       + tagFile.getString(KEY_SCENE, EMPTY_STRING)
                       + "  ,";
        String processName = KEY_PROCESS_NAME + "="
                             + tagFile.getString(KEY_PROCESS_NAME, EMPTY_STRING)
                             + "  ,";
        String deviceData = KEY_DEVICE_ID + "="
                            + tagFile.getString(KEY_DEVICE_ID, EMPTY_STRING)
                            + "  ,";
        String quaData = KEY_QUA + "="
                         + tagFile.getString(KEY_QUA, EMPTY_STRING)
                         + "  ,";
        String recordTime = KEY_RECORD_TIME + "="
                            + tagFile.getLong(KEY_RECORD_TIME, 0L)
                            + "  ,";
        return enterTag + displayTag + scene + processName
               + deviceData + quaData + recordTime;
    }

    /**
     * Replaces the static context; if getInstance already ran, the constructor and init are not
     * repeated.
     */
    public static void setContext(Context context) {
        appContext = context;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Defaults to true when no safe-mode entry has stored a value.
     */
    public boolean shouldStartWns() {
        return PrefsStore.getBoolean(KEY_SHOULD_START_WNS, true);
    }

    /**
     * Returns 0 when skipped or when no threshold is stored.
     */
    public long getRestartThreshold() {
        if (isSkipped()) {
            return 0L;
        }
        return configFile.getLong(CFG_RESTART_DURATION_THRESHOLD, 0L);
    }

    /**
     * Defaults to 100, the same default applyConfig writes.
     */
    public long getRestartMaxTimes() {
        if (isSkipped()) {
            return 0L;
        }
        return configFile.getLong(CFG_RESTART_MAX_TIMES, 100L);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Persists the flag for the next construction and applies it at once, since isSkipped reads
     * the field on every call.
     */
    public void setEnabled(boolean enabled) {
        PrefsStore.put(KEY_ENABLE, enabled).commit();
        this.enabled = enabled;
    }

    /**
     * Reads the in-memory tag, which stays empty until loadTagFile accepts a file.
     */
    private boolean isEnterTagSet() {
        return tagFile.getBoolean(KEY_ENTER_TAG, false);
    }

    /**
     * Each flag stored as true through setClearFlag is acted on here once and then reset to false.
     * The business-data flag cleans CLEAR_PATHS; the app-data flag cleans only "lib".
     */
    private void clearAppDataIfRequested() {
        if (PrefsStore.getBoolean(KEY_CLEAR_BIZ_DATA, false)) {
            DataCleaner.clean(appContext, CLEAR_PATHS);
            clearBizData(false);
        }
        if (PrefsStore.getBoolean(KEY_CLEAR_APP_DATA, false)) {
            DataCleaner.clean(appContext, "lib");
            setClearFlag(false, true);
        }
    }

    public void clearBizData(boolean immediate) {
        setClearFlag(false, false);
    }

    /**
     * Stores immediate under clear-app-data when isAppData is true, otherwise under
     * clear-app-biz-data; a stored true is acted on by clearAppDataIfRequested during the next
     * construction.
     */
    public void setClearFlag(boolean immediate, boolean isAppData) {
        PrefsStore.put(
            isAppData ? KEY_CLEAR_APP_DATA
            : KEY_CLEAR_BIZ_DATA,
            immediate
        ).commit();
    }

    /**
     * Persisted crash count shared across starts; 0 when absent.
     */
    public int getCrashCount() {
        return PrefsStore.getInt(KEY_CRASH_COUNT, 0);
    }

    /**
     * Listeners go into a synchronized set created on first add, so a listener added twice is held
     * once.
     */
    public void addCrashListener(CrashListener listener) {
        if (crashListeners == null) {
            crashListeners =
                Collections.synchronizedSet(new HashSet<CrashListener>());
        }
        crashListeners.add(listener);
    }

    public void removeCrashListener(CrashListener listener) {
        if (crashListeners != null) {
            crashListeners.remove(listener);
        }
    }

    /**
     * Iterates over a copy, so a listener may add or remove listeners during its callback.
     */
    private void notifyCrashCount(int oldCount, int newCount) {
        if (oldCount == newCount || crashListeners == null) {
            return;
        }
        for (CrashListener listener
                : new HashSet<CrashListener>(crashListeners)) {
            if (listener != null) {
                listener.onCrashCountChanged(oldCount, newCount);
            }
        }
    }

    private boolean hasBit(int bits, int flag) {
        return (bits & flag) != 0;
    }

    /**
     * Notified by saveCrashCount whenever the stored crash count changes value.
     */
    public interface CrashListener {
        void onCrashCountChanged(int oldCount, int newCount);
    }
}
