/*
 * Defines a JCE struct of seven fields written and read under tags 0 to 6. writeTo emits every tag
 * in order but skips data, name and extras when they are null; readFrom requires tag 0 and treats
 * the rest as optional, decoding typed fields from the static templates.
 */
package hms.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ProtoPacket extends JceStruct {
    // Type templates for the optional fields read in readFrom.
    static byte[] defaultBytes = new byte[1];

    public int code = 0;
    public byte[] data = null;
    public String name = "";
    public int flags = 0;
    public int status = 0;
    public int level = 0;
    public Map<Long, String> extras = null;

    public ProtoPacket() {
    }

    public ProtoPacket(int code, byte[] data, String name, int flags, int status, int level, Map<Long, String> extras) {
        this.code = code;
        this.data = data;
        this.name = name;
        this.flags = flags;
        this.status = status;
        this.level = level;
        this.extras = extras;
    }

    /**
     * The single 0L to "" entry, added in the static block, gives readFrom the key and value types
     * for decoding tag 6.
     */
    static Map<Long, String> defaultMap = new HashMap<>();

    static {
        ((byte[]) defaultBytes)[0] = 0;
        defaultMap.put(0L, "");
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag numbers here must match those in readFrom, or fields will land in the wrong members
        // when read back.
        jceOutputStream.write(code, 0);
        if (data != null)
            jceOutputStream.write(data, 1);

        if (name != null)
            jceOutputStream.write(name, 2);
        jceOutputStream.write(flags, 3);
        jceOutputStream.write(status, 4);
        jceOutputStream.write(level, 5);

        if (extras != null)
            jceOutputStream.write(extras, 6);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        code = jceInputStream.read(code, 0, true);
        data = (byte[]) jceInputStream.read(defaultBytes, 1, false);
        name = jceInputStream.readString(2, false);
        // The current field value is passed as the default returned when a tag is absent.
        flags = jceInputStream.read(flags, 3, false);
        status = jceInputStream.read(status, 4, false);
        level = jceInputStream.read(level, 5, false);
        extras = (Map<Long, String>) jceInputStream.read((Object) defaultMap, 6, false);
    }


}
