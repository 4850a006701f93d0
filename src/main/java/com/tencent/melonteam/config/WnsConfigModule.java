/*
 * Keeps configuration in memory as a two-level map, filled from pushed messages and read through
 * typed getters. Messages arrive through onMessageReceiver, which getObserver exposes by returning
 * this same object. A "configUpdate" topic is parsed and merged into the map. An "otherEvent"
 * topic is read as a Parcel and may flush the log. The typed getters all go through getConfig and
 * fall back to the caller's default on absence or on a parse error.
 */
package com.tencent.melonteam.config;

import android.os.Parcel;

import com.tencent.melonteam.idl.communication.IRACommunicationObserver;
import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.log.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation of config based on Wns.
 */
public class WnsConfigModule implements IRACommunicationObserver, IConfigModule {
    static public String TAG = "WnsConfigModule";

    /**
     * Primary key maps to a map of secondary key to string value; entries are only added or
     * overwritten, never removed.
     */
    private ConcurrentHashMap<String, ConcurrentHashMap<String, String>> configMap = new ConcurrentHashMap<>();
    /**
     * Becomes true after an update that merges without an exception, and stays true until
     * setConfigInvalid is called.
     */
    private boolean isValid = false;

    public WnsConfigModule() {
    }

    @Override
    public boolean isConfigValid() {
        return this.isValid;
    }

    @Override
    public void setConfigInvalid() {
        this.isValid = false;
    }

    @Override
    public String getConfig(String primaryKey, String secondKey, String defaultValue) {
        // A null primaryKey or secondKey yields null, not defaultValue; a missing key at either
        // level yields defaultValue.
        if (this.configMap == null || primaryKey == null || secondKey == null) {
            return null;
        }

        ConcurrentHashMap<String, String> secondMap = configMap.get(primaryKey);
        if (secondMap == null) {
            return defaultValue;
        }

        Object value = secondMap.get(secondKey);
        return value == null ? defaultValue : value.toString();
    }

    @Override
    public int getConfigInt(String primaryKey, String secondKey, int defaultValue) {
        int result = defaultValue;
        // A null default is passed so that absence can be told apart from a stored value. For
        // example, a stored "12a" fails to parse, the error is logged, and defaultValue is
        // returned.
        String value = getConfig(primaryKey, secondKey, null);

        if (value == null) {
            return result;
        }
        try {
            result = Integer.parseInt(value);
        } catch (Exception exception) {
            MLog.printErrStackTrace(TAG, exception.getMessage(), exception);
        }

        return result;
    }

    @Override
    public long getConfigLong(String primaryKey, String secondKey, long defaultValue) {
        long result = defaultValue;
        String value = getConfig(primaryKey, secondKey, null);

        if (value == null) {
            return result;
        }
        try {
            // Same pattern as getConfigInt: absent or unparsable values give defaultValue.
            result = Long.parseLong(value);
        } catch (Exception exception) {
            MLog.printErrStackTrace(TAG, exception.getMessage(), exception);
        }

        return result;
    }

    @Override
    public double getConfigDouble(String primaryKey, String secondKey, double defaultValue) {
        double result = defaultValue;
        String value = getConfig(primaryKey, secondKey, null);

        if (value == null) {
            return result;
        }
        try {
            // Same pattern again; Double.parseDouble also accepts forms such as "1e3".
            result = Double.parseDouble(value);
        } catch (Exception exception) {
            MLog.printErrStackTrace(TAG, exception.getMessage(), exception);
        }

        return result;
    }

    @Override
    public boolean isKeyExists(String primaryKey) {
        return this.configMap != null && primaryKey != null && this.configMap.containsKey(primaryKey);
    }

    @Override
    public boolean isSecondaryKeyExists(String primaryKey, String secondaryKey) {
        if (this.configMap == null || primaryKey == null || secondaryKey == null) {
            return false;
        }
        ConcurrentHashMap<String, String> secondMap = this.configMap.get(primaryKey);
        return secondMap != null && secondMap.containsKey(secondaryKey);
    }

    @Override
    public ArrayList<String> getKeyList() {
        if (this.configMap != null) {
            // Returns a snapshot list, so later updates do not change it.
            return new ArrayList<>(this.configMap.keySet());
        }
        return null;
    }

    @Override
    public ArrayList<String> getSecondaryKeyList(String primaryKey) {
        if (this.configMap != null && primaryKey != null) {
            Map<String, String> secondMap = this.configMap.get(primaryKey);
            if (secondMap != null) {
                return new ArrayList<>(secondMap.keySet());
            }
        }
        return null;
    }

    @Override
    public HashMap<String, HashMap<String, String>> copy() {
        if (this.configMap != null) {
            HashMap<String, HashMap<String, String>> result = new HashMap<>();
            // Every inner map is copied into a plain HashMap, so callers may change the result
            // without touching the stored configuration.
            for (Map.Entry<String, ConcurrentHashMap<String, String>> secondEntry : configMap.entrySet()) {
                Map<String, String> secondMap = secondEntry.getValue();
                if (secondMap != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.putAll(secondMap);
                    result.put(secondEntry.getKey(), map);
                }
            }
            return result;
        }
        return null;
    }

    @Override
    public HashMap<String, String> copyOfKey(String primaryKey) {
        Map<String, String> secondMap;
        if (this.configMap == null || primaryKey == null || (secondMap = this.configMap.get(primaryKey)) == null) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        map.putAll(secondMap);
        return map;
    }

    @Override
    public void onMessageReceiver(String topic, HashMap<String, String> message) {
        switch (topic) {
            case "configUpdate":
                this.onConfigUpdate(message);
                break;
            case "otherEvent":
                // Only the "message" entry of the payload is passed on; other entries are ignored.
                this.onOtherEvent(message.get("message"));
                break;
            default:
                break;
        }
    }

    /**
     * 推送实验配置，设置到本地map表中.
     *
     * @param data 配置数据
     */
    public void onConfigUpdate(HashMap<String, String> data) {
        if (data == null || this.configMap == null) {
            return;
        }
        MLog.i(TAG, "onConfigUpdate: " + data.toString());
        try {
            for (Map.Entry<String, String> firstEntry : data.entrySet()) {
                // Each value is a flat list of key and value pairs separated by "||". For example,
                // "a||1||b||" splits to [a, 1, b] because split drops trailing empty strings,
                // giving a=1 and b="". A null value throws and lands in the catch below.
                String[] keyValues = firstEntry.getValue().split("\\|\\|");
                HashMap<String, String> secondMap = new HashMap<>();
                for (int i = 0; i < keyValues.length; i += 2) {
                    if (i + 1 >= keyValues.length) {
                        secondMap.put(keyValues[i], "");
                    } else {
                        secondMap.put(keyValues[i], keyValues[i + 1]);
                    }
                }

                // Merges rather than replaces: keys in the update overwrite existing ones, and
                // secondary keys absent from the update keep their old values.
                ConcurrentHashMap<String, String> map = this.configMap.get(firstEntry.getKey());
                if (map == null) {
                    map = new ConcurrentHashMap<>();
                }
                map.putAll(secondMap);
                this.configMap.put(firstEntry.getKey(), map);
            }
            // Reached only if every entry merged; an exception partway leaves the earlier entries
            // merged but does not set the flag.
            this.isValid = true;
        } catch (Exception exception) {
            MLog.printErrStackTrace(TAG, exception.getMessage(), exception);
        }
    }

    /**
     * 推送其他消息.
     *
     * @param msg 需要解析的信息
     */
    public void onOtherEvent(String msg) {
        Parcel parcel = Parcel.obtain();
        try {
            // The string's bytes in the platform default charset are loaded into the Parcel, and
            // the position is reset to the start so readInt reads the first int.
            byte[] buff = msg.getBytes();
            parcel.unmarshall(buff, 0, buff.length);//此数据data是推送过来的数据
            parcel.setDataPosition(0);
            int what = parcel.readInt();
            // Only this exact leading value causes a forced flush of the log; any other value is
            // ignored.
            if (what == 10086) {
                MLog.i(TAG, "prepare upload log, flush");
                MLog.flush(true);
            }
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public IRACommunicationObserver getObserver() {
        return this;
    }
}
