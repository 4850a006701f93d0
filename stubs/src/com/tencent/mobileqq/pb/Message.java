/*
 * Stand-in for the base message class of the maker's micro protobuf library (PB-micro), which no
 * registry serves. Its callers, the field-table holders in hms.protocol, only declare their fields:
 * the field table records each field's wire key, name and default.
 */
package com.tencent.mobileqq.pb;

public abstract class Message<T extends Message<T>> {

    public static FieldInfo createFieldInfo(int[] keys, String[] names, Object[] defaults, Class<?> type) {
        return new FieldInfo(keys, names, defaults, type);
    }

    public static FieldInfo newFieldInfo(int[] keys, String[] names, Object[] defaults, Class<?> type) {
        return new FieldInfo(keys, names, defaults, type);
    }

    /** The field table of one message class: parallel arrays of wire keys, names and defaults. */
    public static final class FieldInfo {
        public final int[] keys;
        public final String[] names;
        public final Object[] defaults;
        public final Class<?> type;

        FieldInfo(int[] keys, String[] names, Object[] defaults, Class<?> type) {
            if (keys.length != names.length || keys.length != defaults.length) {
                throw new IllegalArgumentException("field table arrays differ in length");
            }
            this.keys = keys;
            this.names = names;
            this.defaults = defaults;
            this.type = type;
        }
    }
}
