/*
 * Wraps one int as a JCE struct, reading and writing it under tag 0.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class IntWrapper extends JceStruct {
    public int value = 0;

    public IntWrapper() {
    }

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.value, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The field passed in is the value kept when tag 0 is missing, since the read is not
        // required.
        this.value = jceInputStream.read(this.value, 0, false);
    }
}
