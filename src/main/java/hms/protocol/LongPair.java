/*
 * Holds a pair of longs and serializes it with the Jce stream classes: writeTo writes first under
 * tag 0 and second under tag 1, and readFrom reads those tags back as optional, keeping the
 * current value when a tag is absent.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LongPair extends JceStruct {

    public long first = 0;

    public long second = 0;

    public LongPair() {
    }

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(first, 0);
        output.write(second, 1);
    }

    @Override
    public void readFrom(JceInputStream input) {
        first = input.read(first, 0, false);
        second = input.read(second, 1, false);
    }
}
