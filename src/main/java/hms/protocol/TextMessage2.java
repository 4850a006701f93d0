/*
 * Holds one string and moves it through Jce serialization: writeTo writes the value under tag 0,
 * and readFrom reads tag 0 back into it.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TextMessage2 extends JceStruct {
    public String value = "";

    public TextMessage2() {
    }

    public TextMessage2(String value) {
        this.value = value;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.value, 0);
    }

    @Override
    public void readFrom(JceInputStream in) {
        // The true argument marks tag 0 as required.
        this.value = in.readString(0, true);
    }
}
