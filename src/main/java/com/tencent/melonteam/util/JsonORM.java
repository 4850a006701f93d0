/*
 * Converts objects to and from org.json by reflection. columns collects the Column fields of a
 * class and its superclasses and makes them accessible. toJSON writes each non-null field under
 * its key and recurses for types that are not plain. parseFrom builds an instance with the
 * no-argument constructor and fills each field whose key holds a non-null value; read picks the
 * getter by field type and recurses for nested objects. The array forms do the same for each
 * element. Reflection and JSON errors are rethrown as JsonParseException naming the class.
 */
package com.tencent.melonteam.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Maps objects to JSON and back by their fields marked with Column: each such field is the JSON
 * value under the column's key. Fields may be primitives, their boxes, strings, or objects mapped
 * the same way.
 */
public class JsonORM {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Column {
        /**
         * The JSON name of the field, which may differ from the Java name.
         */
        String key();
    }

    /**
     * Keeps the reflection or JSON error as its cause.
     */
    public static class JsonParseException extends Exception {
        public JsonParseException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static JSONObject toJSON(Object object) throws JsonParseException {
        JSONObject json = new JSONObject();
        try {
            for (Field field : columns(object.getClass())) {
                Object value = field.get(object);
                // Null fields are left out rather than written as JSON null, so parsing the output
                // leaves them at the constructor's value.
                if (value == null) {
                    continue;
                }
                // Plain values go in as they are. Any other type is written through toJSON, so a
                // field of a mapped class becomes a nested object under its key.
                json.put(field.getAnnotation(Column.class).key(), isPlain(field.getType()) ? value : toJSON(value));
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new JsonParseException("cannot write " + object.getClass().getName(), e);
        }
        return json;
    }

    public static JSONArray toJSONArray(Object[] objects) throws JsonParseException {
        JSONArray array = new JSONArray();
        for (Object o : objects) {
            // Element i of the input becomes index i of the array.
            array.put(toJSON(o));
        }
        return array;
    }

    /** A new T (by its no-argument constructor) with the columns found in json; absent keys keep their defaults. */
    public static <T> T parseFrom(JSONObject json, Class<T> type) throws JsonParseException {
        try {
            // The declared constructor is made accessible, so a private no-argument constructor
            // also works. A type without one fails with NoSuchMethodException, which is wrapped
            // below.
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field field : columns(type)) {
                String key = field.getAnnotation(Column.class).key();
                // JSON null is skipped like an absent key, so the field keeps its default.
                if (!json.has(key) || json.isNull(key)) {
                    continue;
                }
                // read converts the value to the field's type. A value it cannot convert throws
                // JSONException, which is wrapped below.
                field.set(object, read(json, key, field.getType()));
            }
            return object;
        } catch (ReflectiveOperationException | JSONException | ClassCastException e) {
            throw new JsonParseException("cannot read " + type.getName(), e);
        }
    }

    public static <T> T[] parseFrom(JSONArray array, Class<T> type) throws JsonParseException {
        @SuppressWarnings("unchecked")
        T[] out = (T[]) Array.newInstance(type, array.length());
        try {
            for (int i = 0; i < array.length(); i++) {
                // A non-object element makes the whole array fail. A JsonParseException from a
                // nested parse passes through unchanged.
                out[i] = parseFrom(array.getJSONObject(i), type);
            }
        } catch (JSONException e) {
            throw new JsonParseException("cannot read " + type.getName() + "[]", e);
        }
        return out;
    }

    private static Object read(JSONObject json, String key, Class<?> type) throws JSONException, JsonParseException {
        // Each primitive shares a branch with its box. Null values never reach here because
        // parseFrom filters them out first.
        if (type == boolean.class || type == Boolean.class) {
            return json.getBoolean(key);
        } else if (type == int.class || type == Integer.class) {
            return json.getInt(key);
        } else if (type == long.class || type == Long.class) {
            return json.getLong(key);
        } else if (type == double.class || type == Double.class) {
            return json.getDouble(key);
        } else if (type == float.class || type == Float.class) {
            // Read as a double and narrowed, since this branch has no float getter: 0.1 becomes
            // 0.1f.
            return (float) json.getDouble(key);
        } else if (type == String.class) {
            return json.getString(key);
        }
        // Every other type is taken as a nested mapped object, so the key must hold a JSON object.
        return parseFrom(json.getJSONObject(key), type);
    }

    private static boolean isPlain(Class<?> type) {
        // Boxed numbers pass through Number.class, and Boolean is listed on its own.
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type) || type == Boolean.class;
    }

    private static java.util.List<Field> columns(Class<?> type) {
        java.util.List<Field> fields = new java.util.ArrayList<>();
        // Walks up to Object but not including it. A subclass's fields come before its
        // superclass's fields.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static fields are skipped even when annotated, since they hold no per-object
                // state.
                if (f.isAnnotationPresent(Column.class) && !Modifier.isStatic(f.getModifiers())) {
                    // Made accessible so private fields can be read and written.
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }
}
