/*
 * Stand-in for the JCE (TAF) serialization library's comparison helper, which no registry serves.
 * Null-safe equality of struct fields; arrays compare by content.
 */
package com.qq.taf.jce;

import java.util.Arrays;

public final class DataUtil {
    private DataUtil() {
    }

    public static boolean isEqual(Object a, Object b) {
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
