/*
 * JCE struct with one string at tag 0; writeTo and readFrom use the same tag, so a written value
 * reads back unchanged, and readFrom treats tag 0 as required.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TextMessage3 extends JceStruct {
    public String value = "";

    public TextMessage3() {}

    public TextMessage3(String value) {
        this.value = value;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.value, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.value = jceInputStream.readString(0, true);
    }
}
