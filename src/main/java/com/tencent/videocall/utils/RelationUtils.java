/*
 * Turns possibly-null boxed Integer, Long, Boolean and Float values into primitives, reading null
 * as zero or false. Most methods are aliases that delegate to the three unbox overloads.
 */
package com.tencent.videocall.utils;

/**
 * Null-safe unboxing of the optional values that protocol messages and LiveData hold: a missing
 * value reads as zero or false.
 */
public class RelationUtils {

    public static int unbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long unbox(Long value) {
        return value == null ? 0L : value;
    }

    public static boolean unbox(Boolean value) {
        // The short-circuit keeps a null from being unboxed, so null and FALSE both give false.
        return value != null && value;
    }

    /**
     * The only float variant; it unboxes directly instead of going through unbox.
     */
    public static float convert(Float value) {
        return value == null ? 0f : value;
    }

    public static int convert(Integer value) {
        return unbox(value);
    }

    public static long convert(Long value) {
        return unbox(value);
    }

    public static int valueOrZero(Integer value) {
        return unbox(value);
    }

    public static long valueOrZero(Long value) {
        return unbox(value);
    }

    public static int toInt(Integer value) {
        return unbox(value);
    }

    public static int getRelation(Integer value) {
        return unbox(value);
    }

    public static long parseRelationId(Long value) {
        return unbox(value);
    }

    public static boolean isTrue(Boolean value) {
        return unbox(value);
    }

    /**
     * Unlike the others, null yields the caller's default: getOrDefault(null, 5) returns 5, and
     * getOrDefault(3, 5) returns 3.
     */
    public static int getOrDefault(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }
}
