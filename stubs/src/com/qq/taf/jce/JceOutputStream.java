/*
 * Stand-in for the JCE (TAF) serialization library's writer, which no registry serves.
 * Each field starts with a head: the type in the low four bits and the tag in the high four
 * (tags of 15 and more follow in a second byte). Whole numbers take the smallest type that holds
 * them, zero takes no payload; strings, lists, maps, byte arrays and nested structs are length- or
 * end-marked. Strings are UTF-8.
 */
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Values of an unsupported type throw IllegalArgumentException here, where the library throws
 * JceEncodeException.
 */
public class JceOutputStream {
    static final byte BYTE = 0, SHORT = 1, INT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5, STRING1 = 6, STRING4 = 7,
            MAP = 8, LIST = 9, STRUCT_BEGIN = 10, STRUCT_END = 11, ZERO_TAG = 12, SIMPLE_LIST = 13;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    void writeHead(byte type, int tag) {
        if (tag < 15) {
            out.write((tag << 4) | type);
        } else {
            out.write(0xF0 | type);
            out.write(tag);
        }
    }

    private void raw(long v, int bytes) {
        for (int i = bytes - 1; i >= 0; i--) {
            out.write((int) (v >>> (8 * i)));
        }
    }

    public void write(boolean v, int tag) {
        write((byte) (v ? 1 : 0), tag);
    }

    public void write(byte v, int tag) {
        if (v == 0) {
            writeHead(ZERO_TAG, tag);
        } else {
            writeHead(BYTE, tag);
            out.write(v);
        }
    }

    public void write(short v, int tag) {
        if (v >= Byte.MIN_VALUE && v <= Byte.MAX_VALUE) {
            write((byte) v, tag);
        } else {
            writeHead(SHORT, tag);
            raw(v, 2);
        }
    }

    public void write(int v, int tag) {
        if (v >= Short.MIN_VALUE && v <= Short.MAX_VALUE) {
            write((short) v, tag);
        } else {
            writeHead(INT, tag);
            raw(v, 4);
        }
    }

    public void write(long v, int tag) {
        if (v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE) {
            write((int) v, tag);
        } else {
            writeHead(LONG, tag);
            raw(v, 8);
        }
    }

    public void write(float v, int tag) {
        writeHead(FLOAT, tag);
        raw(Float.floatToIntBits(v), 4);
    }

    public void write(double v, int tag) {
        writeHead(DOUBLE, tag);
        raw(Double.doubleToLongBits(v), 8);
    }

    public void write(String v, int tag) {
        byte[] b = v.getBytes(StandardCharsets.UTF_8);
        if (b.length > 255) {
            writeHead(STRING4, tag);
            raw(b.length, 4);
        } else {
            writeHead(STRING1, tag);
            out.write(b.length);
        }
        out.write(b, 0, b.length);
    }

    public void write(byte[] v, int tag) {
        writeHead(SIMPLE_LIST, tag);
        writeHead(BYTE, 0);
        write(v.length, 0);
        out.write(v, 0, v.length);
    }

    public <K, V> void write(Map<K, V> v, int tag) {
        writeHead(MAP, tag);
        // A null map fails on size() here, whereas the library writes a null map as size 0.
        write(v.size(), 0);
        for (Map.Entry<K, V> e : v.entrySet()) {
            write(e.getKey(), 0);
            write(e.getValue(), 1);
        }
    }

    public <T> void write(Collection<T> v, int tag) {
        writeHead(LIST, tag);
        // A null collection fails on size() here, whereas the library writes a null collection as
        // size 0.
        write(v.size(), 0);
        for (T item : v) {
            write(item, 0);
        }
    }

    public void write(JceStruct v, int tag) {
        writeHead(STRUCT_BEGIN, tag);
        v.writeTo(this);
        writeHead(STRUCT_END, 0);
    }

    /** Writes a value whose type is known only at run time. */
    public void write(Object v, int tag) {
        // Arrays other than byte[] are not handled and end in the exception below, whereas the
        // library also writes typed and object arrays as lists.
        if (v instanceof Byte) write(((Byte) v).byteValue(), tag);
        else if (v instanceof Boolean) write(((Boolean) v).booleanValue(), tag);
        else if (v instanceof Short) write(((Short) v).shortValue(), tag);
        else if (v instanceof Integer) write(((Integer) v).intValue(), tag);
        else if (v instanceof Long) write(((Long) v).longValue(), tag);
        else if (v instanceof Float) write(((Float) v).floatValue(), tag);
        else if (v instanceof Double) write(((Double) v).doubleValue(), tag);
        else if (v instanceof String) write((String) v, tag);
        else if (v instanceof byte[]) write((byte[]) v, tag);
        else if (v instanceof Map) write((Map<?, ?>) v, tag);
        else if (v instanceof Collection) write((Collection<?>) v, tag);
        else if (v instanceof JceStruct) write((JceStruct) v, tag);
        else throw new IllegalArgumentException("cannot write " + (v == null ? "null" : v.getClass().getName()));
    }
}
