/*
 * JCE struct pairing an int at tag 0 with a short at tag 1. readFrom passes each field's current
 * value as the default and false for required, so an absent tag leaves that field unchanged, which
 * is 0 on a new instance.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class IntShortMessage extends JceStruct {
  public int intValue = 0;
  
  public short shortValue = 0;
  
  public IntShortMessage() {}
  
  public IntShortMessage(int intValue, short shortValue) {
    this.intValue = intValue;
    this.shortValue = shortValue;
  }
  
  @Override
  public void writeTo(JceOutputStream jceOutputStream) {
    jceOutputStream.write(this.intValue, 0);
    jceOutputStream.write(this.shortValue, 1);
  }
  
  @Override
  public void readFrom(JceInputStream jceInputStream) {
    this.intValue = jceInputStream.read(this.intValue, 0, false);
    this.shortValue = jceInputStream.read(this.shortValue, 1, false);
  }
}
