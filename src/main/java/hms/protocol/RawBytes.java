package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RawBytes extends JceStruct {
    /**
     * DEFAULT_DATA is one zero byte shared by every instance and passed to input.read on each read.
     */
    static byte[] DEFAULT_DATA;
    public byte[] data = null;

    static {
        byte[] bytes = new byte[1];
        DEFAULT_DATA = bytes;
        bytes[0] = 0;
    }

    public RawBytes() {
    }

    public RawBytes(byte[] data) {
        this.data = data;
    }

    @Override
    public void writeTo(JceOutputStream output) {
        byte[] bytes = this.data;
        // When data is null, no call is made on output.
        if (bytes != null) {
            output.write(bytes, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.data = input.read(DEFAULT_DATA, 0, false);
    }
}
