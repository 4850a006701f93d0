/*
 * Stand-in for the JCE (TAF) serialization library's struct printer, which no registry serves.
 * display writes one indented "name: value" line per field; displaySimple writes the values on one
 * line, separated by '|'. Nested structs print through their own display methods.
 */
package com.qq.taf.jce;

import java.util.Collection;
import java.util.Map;

public final class DisplayWriter {
    private final StringBuilder sb;
    private final int level;

    public DisplayWriter(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    private static String text(Object v) {
        if (v instanceof byte[]) {
            StringBuilder hex = new StringBuilder();
            for (byte b : (byte[]) v) hex.append(String.format("%02x", b));
            return hex.toString();
        }
        return String.valueOf(v);
    }

    public DisplayWriter display(Object v, String name) {
        for (int i = 0; i < level; i++) sb.append('\t');
        if (name != null) sb.append(name).append(": ");
        if (v instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) v).display(sb, level + 1);
            for (int i = 0; i < level; i++) sb.append('\t');
            sb.append("}\n");
        } else if (v instanceof Collection || v instanceof Map) {
            sb.append(v).append('\n');
        } else {
            sb.append(text(v)).append('\n');
        }
        return this;
    }

    public DisplayWriter displaySimple(Object v, boolean more) {
        if (v instanceof JceStruct) {
            sb.append('{');
            ((JceStruct) v).displaySimple(sb, level + 1);
            sb.append('}');
        } else {
            sb.append(text(v));
        }
        if (more) sb.append('|');
        return this;
    }
}
