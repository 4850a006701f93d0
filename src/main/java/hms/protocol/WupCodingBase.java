/*
 * Keeps named values in insertion order and packs them into a byte array, or replaces them with
 * values read from one. put stores or removes a value. encode writes the count and then each
 * entry, with lengths and numbers in big-endian as DataOutputStream writes them, and decode reads
 * the same layout back. Both sides must use the same charset, because names and text pass through
 * it.
 */
package hms.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values packed into bytes, as pushes carry them: a count, then per value its name, a type
 * byte (0 text, 1 long, 2 int, 3 bytes, 4 boolean) and the value. Text is written in the encoding
 * that setEncodeName (or setEncoding) chose, UTF-8 by default.
 */
public class WupCodingBase {
    private static final int TEXT = 0;
    private static final int LONG = 1;
    private static final int INT = 2;
    private static final int BYTES = 3;
    private static final int BOOLEAN = 4;

    /**
     * A LinkedHashMap, so encode writes the values in the order they were first put; putting a
     * name again keeps its place.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();
    private Charset charset = Charset.forName("UTF-8");

    public void setEncodeName(String encodeName) {
        // An unknown charset name throws here, and the previous charset stays in place.
        charset = Charset.forName(encodeName);
    }

    public void setEncoding(String encoding) {
        setEncodeName(encoding);
    }

    public <T> void put(String name, T value) {
        // A null value removes the name, so encode never meets a null value.
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    public Object get(String name) {
        return values.get(name);
    }

    public Object get(String name, Object defaultValue) {
        Object v = values.get(name);
        return v != null ? v : defaultValue;
    }

    public byte[] encode() {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(buf);
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                writeBytes(out, e.getKey().getBytes(charset));
                Object v = e.getValue();
                if (v instanceof Long) {
                    out.writeByte(LONG);
                    out.writeLong((Long) v);
                } else if (v instanceof Integer) {
                    out.writeByte(INT);
                    out.writeInt((Integer) v);
                } else if (v instanceof byte[]) {
                    out.writeByte(BYTES);
                    writeBytes(out, (byte[]) v);
                } else if (v instanceof Boolean) {
                    out.writeByte(BOOLEAN);
                    out.writeBoolean((Boolean) v);
                } else {
                    out.writeByte(TEXT);
                    writeBytes(out, String.valueOf(v).getBytes(charset));
                }
            }
            // Example: with only "a" put as 1, this gives 14 bytes: the count 1 (4 bytes), the
            // name length 1 (4), 'a' (1), type 2 (1) and the int (4).
            return buf.toByteArray();
        } catch (IOException e) {
            // Writing to a ByteArrayOutputStream does not fail, so this only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /** Replaces the values with those packed in data; throws IllegalArgumentException on bad data. */
    public void decode(byte[] data) {
        // The values are cleared first and again on failure, so a failed decode leaves no values
        // rather than a mix of old and new ones.
        values.clear();
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            for (int n = in.readInt(); n > 0; n--) {
                String name = new String(readBytes(in), charset);
                int type = in.readByte();
                switch (type) {
                    case TEXT:
                        values.put(name, new String(readBytes(in), charset));
                        break;
                    case LONG:
                        values.put(name, in.readLong());
                        break;
                    case INT:
                        values.put(name, in.readInt());
                        break;
                    case BYTES:
                        values.put(name, readBytes(in));
                        break;
                    case BOOLEAN:
                        values.put(name, in.readBoolean());
                        break;
                    default:
                        throw new IOException("type " + type);
                }
            }
        } catch (IOException | NegativeArraySizeException | NullPointerException e) {
            values.clear();
            throw new IllegalArgumentException("not a packed payload", e);
        }
    }

    private static void writeBytes(DataOutputStream out, byte[] b) throws IOException {
        out.writeInt(b.length);
        out.write(b);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        int len = in.readInt();
        // A length beyond the bytes left is refused before anything is allocated, so a corrupt
        // length cannot ask for a huge array.
        if (len > in.available()) {
            throw new IOException("length " + len);
        }
        byte[] b = new byte[len];
        in.readFully(b);
        return b;
    }
}
