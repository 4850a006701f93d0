/*
 * Static helper that reads and writes typed values in one app-wide SharedPreferences file named by
 * SHARE_PREF_NAME. Every accessor opens that file through getAppSharedPref. The per-user variants
 * first pass the key through wrapKey, which prefixes the active account's uid taken from the RAF
 * communication module. The ForAllUser variants use the raw key. Saves go through apply, and
 * removals go through commit so they can return success, so init must run before any other call.
 */
package com.tencent.melonteam.framework.pay.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.raf.framework.RAF;

public class SPHelper {

    public final static String PREF_TALK_UID = "pref_talk_uid"; // 陪聊用户的uid

    public static final String SHARE_PREF_NAME = "pai.pref.main";

    public static final String SP_NOTIFICATION_ON_KEY = "SP_NOTIFICATION_ON_KEY";

    public static final String SP_NOTIFICATION_LAST_SHOW_DIALOG = "sp_notification_last_show_dialog";

    public static final String SP_NOTIFICATION_OPENED_TIME = "SP_NOTIFICATION_OPENED_TIME";

    public static final String SP_PORFILE_VIDEO_TIME_LIMIT = "sp_profile_video_time_limit";

    public static final String SP_POI_LIST_KEY = "SP_POI_LIST_KEY";

    public static final String SP_LAST_LOCATION_KEY = "SP_LAST_LOCATION_KEY";

    public static final String SP_USER_COVER_DEFAULT_URL = "SP_USER_COVER_DEFAULT_URL";

    public static final String SHOW_AGREEMENT_ACTIVITY = "show_agreement_activity";

    public static final String SP_POSTDETAIL_SHOW_LOCATION = "sp_postdetail_show_location";

    public static final String SP_PUBLISH_SUPPORT_NOTRIBE = "publish_support_notribe";

    public static final String SP_PUBLISH_TRIBECOUNT_UPPER_LIMIT = "publish_tribecount_upper_limit";

    public static final String SP_SEARCH_KEY_WORD = "sp_search_key_word";

    public static final String SP_UPDATE_USER_INFO_WHILE_LOGIN = "sp_update_user_info_while_login";

    /**
     * Application context stored by init; it stays null until then, and getAppSharedPref
     * dereferences it.
     */
    private static Context sContext = null;

    /**
     * Raw key strings grouped for login data; none of the methods here adds a uid prefix to them.
     */
    public static final class Login {

        public final static String UNRELIABLE_TICKET = "ticket";
        public final static String UNRELIABLE_USER = "uid";
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so the static field holds
        // no Activity alive.
        sContext = context.getApplicationContext();
    }

    /**
     * Builds the per-user key by plain concatenation with no separator: with active uid "123",
     * "sp_search_key_word" becomes "123sp_search_key_word". With no active account the literal
     * prefix "10000" is used, so all reads and writes without an account share one key space.
     */
    public static String wrapKey(String key) {
        String result = null;
        String uid = getActiveAccountId();
        if (uid != null) {
            result = uid + key;
        } else {
            result = "10000" + key;
        }
        return result;
    }

    /**
     * Fetches the communication module on each call and asks its login logic for the active
     * account; returns null when that account info is null.
     */
    private static String getActiveAccountId() {
        IRACommunicationModule loginModel = (IRACommunicationModule) RAF.getModule("IRACommunicationModule");
        RAAccountInfo info = loginModel.getLoginLogic().getActiveAccountInfo();
        return info == null ? null : info.getUid();
    }

    /**
     * Opens the file in private mode; works only after init has set sContext.
     */
    public static SharedPreferences getAppSharedPref() {
        SharedPreferences prefs = sContext.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);

        return prefs;
    }

    public static void saveBooleanValue(String key, boolean value) {
        getAppSharedPref().edit().putBoolean(wrapKey(key), value).apply();
    }

    /**
     * Absent per-user keys read as true, not false.
     */
    public static boolean getBooleanValue(String key) {
        return getAppSharedPref().getBoolean(wrapKey(key), true);
    }

    public static boolean getBooleanValue(String key, boolean defultValue) {
        return getAppSharedPref().getBoolean(wrapKey(key), defultValue);
    }

    public static void saveBooleanValueForAllUser(String key, boolean value) {
        getAppSharedPref().edit().putBoolean(key, value).apply();
    }

    /**
     * Same true default as getBooleanValue, but on the unprefixed key.
     */
    public static boolean getBooleanValueForAllUser(String key) {
        return getAppSharedPref().getBoolean(key, true);
    }

    public static boolean getBooleanValueForAllUser(String key, boolean defultValue) {
        return getAppSharedPref().getBoolean(key, defultValue);
    }

    public static void saveStringValue(String key, String value) {
        getAppSharedPref().edit().putString(wrapKey(key), value).apply();
    }

    public static String getStringValue(String key, String defaultValue) {
        return getAppSharedPref().getString(wrapKey(key), defaultValue);
    }

    public static void saveStringValueForAllUser(String key, String value) {
        getAppSharedPref().edit().putString(key, value).apply();
    }

    public static String getStringValueForAllUser(String key, String defaultValue) {
        return getAppSharedPref().getString(key, defaultValue);
    }

    public static long getLongValueForAllUsers(String key, long defaultValue) {
        return getAppSharedPref().getLong(key, defaultValue);
    }

    /**
     * forEachUser selects the uid-prefixed key; with false this reads the same entry as
     * getLongValueForAllUsers.
     */
    public static long getLongValue(String key, boolean forEachUser, long defaultValue) {
        return getAppSharedPref().getLong(forEachUser ? wrapKey(key) : key, defaultValue);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after this call already sees the new value.
     */
    public static void saveLongValue(String key, boolean forEachUser, long value) {
        getAppSharedPref().edit()
                .putLong(forEachUser ? wrapKey(key) : key, value)
                .apply();
    }

    public static void saveLongValueForAllUsers(String key, long value) {
        getAppSharedPref().edit().putLong(key, value).apply();
    }

    /**
     * isUserInfo plays the same role as forEachUser in the long accessors.
     */
    public static int getIntValue(String key, boolean isUserInfo, int defaultValue) {
        return getAppSharedPref().getInt(isUserInfo ? wrapKey(key) : key, defaultValue);
    }

    public static int getIntValueForAllUser(String key, int defaultValue) {
        return getAppSharedPref().getInt(key, defaultValue);
    }

    public static boolean removeKeyForAllUser(String key) {
        // commit writes synchronously and returns whether the write succeeded, unlike the
        // apply-based save methods.
        return getAppSharedPref().edit().remove(key).commit();
    }

    /**
     * true removes the uid-prefixed entry; false removes the raw key, the same as
     * removeKeyForAllUser.
     */
    public static boolean removeValue(String key, boolean isUserInfo) {
        return getAppSharedPref().edit().remove(isUserInfo ? wrapKey(key) : key).commit();
    }

    public static void saveIntValue(String key, boolean foreachUserInfo, int value) {
        getAppSharedPref().edit()
                .putInt(foreachUserInfo ? wrapKey(key) : key, value)
                .apply();
    }

    public static void saveIntValueForAllUser(String key, int value) {
        getAppSharedPref().edit().putInt(key, value).apply();
    }

    /**
     * Stored per user, so which value is read back depends on the account active at read time.
     */
    public static void setTalkingUid(String uid) {
        SPHelper.saveStringValue(PREF_TALK_UID, uid);
    }

}
