/* Stand-in for the WNS SDK's preference store (flattened into hms.protocol): the app's "wns_prefs" preferences. */
package hms.protocol;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("wns_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static SharedPreferences.Editor put(String key, int value) {
        return prefs().edit().putInt(key, value);
    }

    public static SharedPreferences.Editor put(String key, long value) {
        return prefs().edit().putLong(key, value);
    }

    public static SharedPreferences.Editor put(String key, boolean value) {
        return prefs().edit().putBoolean(key, value);
    }

    public static SharedPreferences.Editor put(String key, String value) {
        return prefs().edit().putString(key, value);
    }

    public static SharedPreferences.Editor remove(String key) {
        return prefs().edit().remove(key);
    }

    public static void clear() {
        prefs().edit().clear().commit();
    }
}
