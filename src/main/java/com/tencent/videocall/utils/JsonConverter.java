/*
 * Turns model objects into org.json values in two steps. A shared Moshi instance first renders the
 * object as a tree of maps, lists and plain values, and wrap then rebuilds that tree as JSONObject
 * and JSONArray. buildResult puts such values under a code/msg/data envelope, and toMap goes the
 * other way, parsing JSON text into a typed map. JSONException and IOException from these paths
 * are rethrown as IllegalArgumentException.
 */
package com.tencent.videocall.utils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts model objects to org.json values (through Moshi) for Flutter replies, and JSON text
 * back to maps.
 */
public class JsonConverter {

    /**
     * Built without added adapters or factories; Moshi caches the adapter it makes for each type,
     * so repeated conversions of one class reuse it.
     */
    private static final Moshi MOSHI = new Moshi.Builder().build();

    /** {"code": code, "msg": msg, "data": data}; a null msg or data leaves its key out. */
    public static JSONObject buildResult(long code, String msg, Object data) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.putOpt("msg", msg);
            result.putOpt("data", data);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return result;
    }

    public static <T> JSONObject toJson(T data, Class<T> modelClass) {
        return toJsonObject(data, modelClass);
    }

    public static JSONObject toJsonObject(Object data, Class modelClass) {
        Object value = toValue(data, modelClass);
        // A null data, or a model Moshi renders as a string, number or list instead of an object,
        // yields an empty JSONObject rather than an error.
        return value instanceof Map ? new JSONObject((Map) value) : new JSONObject();
    }

    public static JSONArray listToJsonArray(List data, Class elementClass) {
        JSONArray array = new JSONArray();
        if (data != null) {
            for (Object element : data) {
                // Each element goes through wrap, so nested maps and lists become org.json types
                // and a null element becomes JSONObject.NULL, keeping array positions.
                array.put(wrap(toValue(element, elementClass)));
            }
        }
        return array;
    }

    public static JSONArray toJsonArray(List data, Class elementClass) {
        return listToJsonArray(data, elementClass);
    }

    /** A map of models: each value is converted as valueClass, each key by its text. */
    public static JSONObject mapToJsonObject(Map data, Class keyClass, Class valueClass) {
        JSONObject object = new JSONObject();
        if (data != null) {
            for (Object entry : data.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // String.valueOf turns a null key into the key "null"; two keys with the same text
                // overwrite each other.
                putQuietly(object, String.valueOf(e.getKey()), wrap(toValue(e.getValue(), valueClass)));
            }
        }
        return object;
    }

    /** A map of model lists: each value is a list whose elements are converted as valueClass. */
    public static JSONObject mapElementsToJsonObject(Map data, Class keyClass, Class valueClass) {
        JSONObject object = new JSONObject();
        if (data != null) {
            for (Object entry : data.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Each value is cast to List, so a non-list value throws ClassCastException, while
                // a null value gives an empty array.
                putQuietly(object, String.valueOf(e.getKey()), listToJsonArray((List) e.getValue(), valueClass));
            }
        }
        return object;
    }

    public static <K, V> Map<K, V> toMap(String json, Class<K> keyClass, Class<V> valueClass) {
        JsonAdapter<Map<K, V>> adapter = MOSHI.adapter(Types.newParameterizedType(Map.class, keyClass, valueClass));
        try {
            Map<K, V> map = adapter.fromJson(json);
            // Moshi returns null for the JSON literal null; an empty LinkedHashMap is returned in
            // its place.
            return map == null ? new LinkedHashMap<>() : map;
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Object toValue(Object data, Class modelClass) {
        if (data == null) {
            return null;
        }
        // Moshi.adapter throws IllegalArgumentException for a class it cannot build an adapter
        // for.
        return MOSHI.adapter((Class<Object>) modelClass).toJsonValue(data);
    }

    private static Object wrap(Object value) {
        if (value instanceof Map) {
            return new JSONObject((Map) value);
        }
        // Lists are rebuilt element by element so maps inside them are wrapped too; a map goes
        // straight to the JSONObject constructor, which wraps its own nested values.
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object element : new ArrayList<>((List) value)) {
                array.put(wrap(element));
            }
            return array;
        }
        // JSONObject.NULL keeps the key in JSONObject.put, which would remove it for a plain null.
        return value == null ? JSONObject.NULL : value;
    }

    private static void putQuietly(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
