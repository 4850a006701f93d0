/*
 * Defines a request record that serializes a byte payload and an IMEI string in the JCE stream
 * format, with the payload under tag 0 and the IMEI under tag 1. writeTo and readFrom must keep
 * the same tag numbers. Both fields are optional: a null field is left out on write, and a missing
 * tag is not required on read. display and displaySimple print the same two fields.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.DataUtil;
import com.qq.taf.jce.DisplayWriter;

public final class DumpBusinessReq extends JceStruct
  implements Cloneable
{
  /**
   * This one-element sample is passed to the stream's read call, and its type makes tag 0 decode
   * as a byte array.
   */
  static byte[] TEMPLATE = new byte[1];
  public String imei = "";
  public byte[] bizReq = null;

  public DumpBusinessReq()
  {
  }

  public DumpBusinessReq(byte[] bizReq, String imei)
  {
    this.bizReq = bizReq;
    this.imei = imei;
  }

  public byte[] getBizReq() {
    return this.bizReq;
  }
  public void setBizReq(byte[] bizReq) {
    this.bizReq = bizReq;
  }
  public String getImei() {
    return this.imei;
  }
  public void setImei(String imei) {
    this.imei = imei;
  }
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof DumpBusinessReq)) {
      return false;
    }
    DumpBusinessReq other = (DumpBusinessReq)obj;
    return (DataUtil.isEqual(this.bizReq, other.bizReq)) && (DataUtil.isEqual(this.imei, other.imei));
  }

  @Override
  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  @Override
  public Object clone() {
    Object result = null;
    try {
      // Object.clone copies field references, so the clone shares the same bizReq array with the
      // original.
      result = super.clone(); } catch (CloneNotSupportedException e) {
      assert (false);
    }
    return result;
  }

  @Override
  public void writeTo(JceOutputStream out)
  {
    if (null != this.bizReq) {
      out.write(this.bizReq, 0);
    }
    if (null != this.imei)
      out.write(this.imei, 1);
  }

  @Override
  public void readFrom(JceInputStream in)
  {
    // The false argument marks tag 0 as optional, so a message without a payload is still
    // accepted.
    this.bizReq = ((byte[])in.read(TEMPLATE, 0, false));

    this.imei = in.readString(1, false);
  }

  @Override
  public void display(StringBuilder builder, int level)
  {
    DisplayWriter writer = new DisplayWriter(builder, level);
    writer.display(this.bizReq, "biz_req");
    writer.display(this.imei, "IMEI");
  }

  @Override
  public void displaySimple(StringBuilder builder, int level) {
    DisplayWriter writer = new DisplayWriter(builder, level);
    writer.displaySimple(this.bizReq, true);
    writer.displaySimple(this.imei, false);
  }

  public String getCmdName() {
    return "SLICE_UPLOAD.DumpBussinessReq";
  }

  public String getFuncName() {
    return "SLICE_UPLOAD.DumpBussinessReq";
  }

  static {
    TEMPLATE[0] = 0;
  }
}
