/*
 * Holds one record of fourteen fields and converts it to and from the JCE tagged binary format.
 * writeTo emits the fields in tag order 0 to 13, and readFrom reads the same tags back, so the tag
 * numbers in the two methods must stay paired. A peer that decodes this struct must use the same
 * numbering.
 */
package hms.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RecordData extends JceStruct {

    /**
     * Leaves every field at its initializer value, for a later readFrom to fill in.
     */
    public RecordData() {
    }

    /**
     * Passed to readFrom as the sample for tag 3, which tells the stream the tag holds a byte
     * array.
     */
    static byte[] EMPTY_BYTES = (byte[])(new byte[]{(byte)0});
    static Map<String, byte[]> defaultValues;

    /**
     * Stores each argument as given, so the payload array and the attributes map are kept by
     * reference.
     */
    public RecordData(String key, String name, int kind, byte[] payload, int version, int flags, byte level, int size, int limit, long timestamp, String source, long startTime, long endTime, Map<String, byte[]> attributes) {
        this.key = key;
        this.name = name;
        this.kind = kind;
        this.payload = payload;
        this.version = version;
        this.flags = flags;
        this.level = level;
        this.size = size;
        this.limit = limit;
        this.timestamp = timestamp;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.attributes = attributes;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.key, 0);
        // Only name, payload, source and attributes are null-checked, so a null one is simply left
        // out of the output; key is written with no check.
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }

        jceOutputStream.write(this.kind, 2);
        if (this.payload != null) {
            jceOutputStream.write(this.payload, 3);
        }

        jceOutputStream.write(this.version, 4);
        jceOutputStream.write(this.flags, 5);
        jceOutputStream.write(this.level, 6);
        jceOutputStream.write(this.size, 7);
        jceOutputStream.write(this.limit, 8);
        jceOutputStream.write(this.timestamp, 9);
        if (this.source != null) {
            jceOutputStream.write(this.source, 10);
        }

        jceOutputStream.write(this.startTime, 11);
        jceOutputStream.write(this.endTime, 12);
        if (this.attributes != null) {
            jceOutputStream.write(this.attributes, 13);
        }

    }

    static {
        EMPTY_BYTES[0] = 0;
        defaultValues = new HashMap<>();
        byte[] value = new byte[]{(byte)0};
        defaultValues.put("", value);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Only tags 0 and 2 are read as required. The primitive reads pass the field's current
        // value in as the default.
        this.key = jceInputStream.readString(0, true);
        this.name = jceInputStream.readString(1, false);
        this.kind = jceInputStream.read(this.kind, 2, true);
        this.payload = (byte[])jceInputStream.read(EMPTY_BYTES, 3, false);
        this.version = jceInputStream.read(this.version, 4, false);
        this.flags = jceInputStream.read(this.flags, 5, false);
        this.level = jceInputStream.read(this.level, 6, false);
        this.size = jceInputStream.read(this.size, 7, false);
        this.limit = jceInputStream.read(this.limit, 8, false);
        this.timestamp = jceInputStream.read(this.timestamp, 9, false);
        this.source = jceInputStream.readString(10, false);
        this.startTime = jceInputStream.read(this.startTime, 11, false);
        this.endTime = jceInputStream.read(this.endTime, 12, false);
        // The one-entry defaultValues map serves as a type sample, marking tag 13 as a map from
        // strings to byte arrays.
        this.attributes = (Map)jceInputStream.read((Object) defaultValues, 13, false);
    }

    /**
     * These initializers are the values a record has before any read or assignment.
     */
    public String key = "";
    public String name = "";
    public int kind = 0;
    public byte[] payload = null;
    public int version = 0;
    public int flags = 0;
    public byte level = 0;
    public int size = 0;
    public int limit = 0;
    public long timestamp = 0L;
    public String source = "";
    public long startTime = 0L;
    public long endTime = 0L;
    public Map<String, byte[]> attributes = null;
}
