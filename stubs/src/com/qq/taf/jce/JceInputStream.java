/*
 * Stand-in for the JCE (TAF) serialization library's reader, which no registry serves.
 * Reads the format that JceOutputStream writes. Each read names a tag: fields with lower tags are
 * skipped, a missing field gives back the default (or fails when required). Lists and maps are
 * read after a template holding one sample element (or entry) that gives the element types.
 */
package com.qq.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.qq.taf.jce.JceOutputStream.*;

/**
 * Missing required fields and unknown field types throw IllegalStateException here, where the JCE
 * library throws its own JceDecodeException.
 */
public class JceInputStream {
    private final ByteBuffer buf;
    private int headType, headTag;

    public JceInputStream(byte[] data) {
        buf = ByteBuffer.wrap(data);
    }

    private int peekHead() {
        int b = buf.get(buf.position()) & 0xFF;
        headType = b & 0x0F;
        headTag = b >> 4;
        if (headTag == 15) {
            headTag = buf.get(buf.position() + 1) & 0xFF;
            return 2;
        }
        return 1;
    }

    private void readHead() {
        buf.position(buf.position() + peekHead());
    }

    /** Moves to the field with this tag; false when the struct ends first. */
    private boolean skipToTag(int tag) {
        while (buf.hasRemaining()) {
            int len = peekHead();
            if (headType == STRUCT_END || headTag > tag) {
                return false;
            }
            buf.position(buf.position() + len);
            if (headTag == tag) {
                return true;
            }
            skipField(headType);
        }
        return false;
    }

    private void skipField(int type) {
        switch (type) {
            case BYTE: buf.position(buf.position() + 1); break;
            case SHORT: buf.position(buf.position() + 2); break;
            case INT: case FLOAT: buf.position(buf.position() + 4); break;
            case LONG: case DOUBLE: buf.position(buf.position() + 8); break;
            case STRING1: buf.position(buf.position() + (buf.get() & 0xFF)); break;
            case STRING4: buf.position(buf.position() + buf.getInt()); break;
            case MAP: case LIST: {
                int n = read(0, 0, true) * (type == MAP ? 2 : 1);
                for (int i = 0; i < n; i++) {
                    readHead();
                    skipField(headType);
                }
                break;
            }
            case SIMPLE_LIST: readHead(); buf.position(buf.position() + read(0, 0, true)); break;
            case STRUCT_BEGIN: skipToStructEnd(); break;
            case ZERO_TAG: break;
            default: throw new IllegalStateException("bad JCE type " + type);
        }
    }

    private void skipToStructEnd() {
        while (true) {
            readHead();
            if (headType == STRUCT_END) {
                return;
            }
            skipField(headType);
        }
    }

    private boolean find(int tag, boolean required) {
        if (skipToTag(tag)) {
            return true;
        }
        if (required) {
            throw new IllegalStateException("required JCE field " + tag + " is missing");
        }
        return false;
    }

    private long number(int type) {
        switch (type) {
            case ZERO_TAG: return 0;
            case BYTE: return buf.get();
            case SHORT: return buf.getShort();
            case INT: return buf.getInt();
            case LONG: return buf.getLong();
            default: throw new IllegalStateException("JCE type " + type + " is not a whole number");
        }
    }

    public boolean read(boolean v, int tag, boolean required) {
        return read((byte) (v ? 1 : 0), tag, required) != 0;
    }

    public byte read(byte v, int tag, boolean required) {
        // This read and the short and int reads below cast any whole-number field down to the type
        // asked for, so a wider field is cut short. The library's narrower reads reject a field
        // type wider than the one asked for.
        return find(tag, required) ? (byte) number(headType) : v;
    }

    public short read(short v, int tag, boolean required) {
        return find(tag, required) ? (short) number(headType) : v;
    }

    public int read(int v, int tag, boolean required) {
        return find(tag, required) ? (int) number(headType) : v;
    }

    public long read(long v, int tag, boolean required) {
        return find(tag, required) ? number(headType) : v;
    }

    public float read(float v, int tag, boolean required) {
        if (!find(tag, required)) return v;
        return headType == ZERO_TAG ? 0 : buf.getFloat();
    }

    public double read(double v, int tag, boolean required) {
        if (!find(tag, required)) return v;
        if (headType == ZERO_TAG) return 0;
        return headType == FLOAT ? buf.getFloat() : buf.getDouble();
    }

    public String readString(int tag, boolean required) {
        if (!find(tag, required)) return null;
        int len = headType == STRING1 ? buf.get() & 0xFF : buf.getInt();
        byte[] b = new byte[len];
        buf.get(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    public String read(String v, int tag, boolean required) {
        String s = readString(tag, required);
        return s == null ? v : s;
    }

    public byte[] read(byte[] v, int tag, boolean required) {
        if (!find(tag, required)) return v;
        if (headType == LIST) {
            byte[] b = new byte[read(0, 0, true)];
            for (int i = 0; i < b.length; i++) b[i] = read((byte) 0, 0, true);
            return b;
        }
        readHead();
        byte[] b = new byte[read(0, 0, true)];
        buf.get(b);
        return b;
    }

    /** Reads a map; the template's first entry gives the key and value types. */
    public <K, V> Map<K, V> read(Map<K, V> template, int tag, boolean required) {
        if (!find(tag, required)) return null;
        // An empty template throws here, whereas the library returns an empty map for an empty
        // template.
        Map.Entry<K, V> sample = template.entrySet().iterator().next();
        int n = read(0, 0, true);
        Map<K, V> map = new HashMap<>();
        for (int i = 0; i < n; i++) {
            K k = readAs(sample.getKey(), 0);
            V val = readAs(sample.getValue(), 1);
            map.put(k, val);
        }
        return map;
    }

    /** Reads a list; the template's first element gives the element type. */
    public <T> List<T> read(List<T> template, int tag, boolean required) {
        if (!find(tag, required)) return null;
        // An empty template throws here, whereas the library returns an empty list for an empty
        // template.
        T sample = template.get(0);
        int n = read(0, 0, true);
        List<T> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(readAs(sample, 0));
        }
        return list;
    }

    /** Reads a nested struct into a new instance of the template's class. */
    public JceStruct read(JceStruct template, int tag, boolean required) {
        if (!find(tag, required)) return null;
        JceStruct s;
        try {
            s = template.getClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        s.readFrom(this);
        skipToStructEnd();
        return s;
    }

    /** Reads a value of the template's run-time type. */
    public Object read(Object template, int tag, boolean required) {
        if (template instanceof Byte) return read((byte) 0, tag, required);
        if (template instanceof Boolean) return read(false, tag, required);
        if (template instanceof Short) return read((short) 0, tag, required);
        if (template instanceof Integer) return read(0, tag, required);
        if (template instanceof Long) return read(0L, tag, required);
        if (template instanceof Float) return read(0f, tag, required);
        if (template instanceof Double) return read(0d, tag, required);
        if (template instanceof String) return readString(tag, required);
        if (template instanceof byte[]) return read((byte[]) null, tag, required);
        if (template instanceof Map) return read((Map<?, ?>) template, tag, required);
        if (template instanceof List) return read((List<?>) template, tag, required);
        if (template instanceof JceStruct) return read((JceStruct) template, tag, required);
        // Arrays other than byte[] end here, whereas the library also reads typed and object
        // arrays.
        throw new IllegalArgumentException("cannot read " + (template == null ? "null" : template.getClass().getName()));
    }

    @SuppressWarnings("unchecked")
    private <T> T readAs(T sample, int tag) {
        return (T) read((Object) sample, tag, true);
    }
}
