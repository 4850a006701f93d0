/*
 * JCE struct holding a user id, type, byte payload, sequence number, title and remark at tags 0 to
 * 5. writeTo emits them in tag order and skips null reference fields, and readFrom reads each tag
 * as optional.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SessionState2 extends JceStruct {
    /**
     * A one-element array passed to the reader only as the type template for the byte-array field
     * at tag 2.
     */
    static byte[] defaultBytes;
    public String remark;
    public long seq;
    public int type;
    public String title;
    public long userId;

    static {
        defaultBytes = new byte[1];
        defaultBytes[0] = (byte) 0;
    }

    public SessionState2() {
        this.userId = 0;
        this.type = 0;
        this.payload = null;
        this.seq = 0;
        this.title = "";
        this.remark = "";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.userId, 0);
        out.write(this.type, 1);
        if (payload != null)
            out.write(this.payload, 2);
        out.write(this.seq, 3);
        if (title != null)
            out.write(this.title, 4);
        if (remark != null)
            out.write(this.remark, 5);
    }

    public SessionState2(long userId, int type, byte[] payload, long seq, String title, String remark) {
        this.userId = userId;
        this.type = type;
        this.payload = payload;
        this.seq = seq;
        this.title = title;
        this.remark = remark;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // For primitive fields the current value is passed in as the fallback used when the tag is
        // absent.
        this.userId = in.read(this.userId, 0, false);
        this.type = in.read(this.type, 1, false);
        this.payload = ((byte[]) in.read(defaultBytes, 2, false));
        this.seq = in.read(this.seq, 3, false);
        this.title = in.readString(4, false);
        this.remark = in.readString(5, false);
    }

    public byte[] payload;
}
