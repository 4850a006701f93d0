/*
 * Carries an eight-field request as a JceStruct: uin, appid and session strings, an offset, a byte
 * array, a checksum with its check type, and a send time. writeTo and readFrom serialize the
 * fields under tags 0 to 7 in declaration order, so both sides must agree on those numbers. Tags 0
 * to 4 are required when reading and 5 to 7 are optional. display and displaySimple render the
 * same fields as text into a StringBuilder. getTypeName and getProtoName report the same name
 * string.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.DataUtil;
import com.qq.taf.jce.DisplayWriter;

public final class SliceUploadRequest extends JceStruct implements Cloneable {
   public String uin = "";
   public String appid = "";
   public String session = "";
   public long offset = 0L;
   public byte[] data = null;
   public String checksum = "";
   public int checkType = 0;
   public long sendTime = 0L;
   /**
    * A one-element array passed to the stream read so that tag 4 is decoded as a byte array.
    */
   static byte[] defaultData = new byte[1];
   static int unusedCounter = 0;

   public SliceUploadRequest() {
   }

   /**
    * Assigns the references as given, so the caller's data array is not copied.
    */
   public SliceUploadRequest(String uin, String appid, String session, long offset, byte[] data, String checksum, int checkType, long sendTime) {
      this.uin = uin;
      this.appid = appid;
      this.session = session;
      this.offset = offset;
      this.data = data;
      this.checksum = checksum;
      this.checkType = checkType;
      this.sendTime = sendTime;
   }

   public String getUin() {
      return this.uin;
   }

   public void setUin(String uin) {
      this.uin = uin;
   }

   public String getAppid() {
      return this.appid;
   }

   public void setAppid(String appid) {
      this.appid = appid;
   }

   public String getSession() {
      return this.session;
   }

   public void setSession(String session) {
      this.session = session;
   }

   public long getOffset() {
      return this.offset;
   }

   public void setOffset(long offset) {
      this.offset = offset;
   }

   public byte[] getData() {
      return this.data;
   }

   public void setData(byte[] data) {
      this.data = data;
   }

   public String getChecksum() {
      return this.checksum;
   }

   public void setChecksum(String checksum) {
      this.checksum = checksum;
   }

   public int getCheckType() {
      return this.checkType;
   }

   public void setCheckType(int checkType) {
      this.checkType = checkType;
   }

   public long getSendTime() {
      return this.sendTime;
   }

   public void setSendTime(long sendTime) {
      this.sendTime = sendTime;
   }

   @Override
   public boolean equals(Object o) {
      // instanceof also returns false for null.
      if(!(o instanceof SliceUploadRequest)) {
         return false;
      } else {
         SliceUploadRequest t = (SliceUploadRequest)o;
         // All eight fields take part, including data and sendTime.
         return DataUtil.isEqual(this.uin, t.uin) && DataUtil.isEqual(this.appid, t.appid) && DataUtil.isEqual(this.session, t.session) && DataUtil.isEqual(this.offset, t.offset) && DataUtil.isEqual(this.data, t.data) && DataUtil.isEqual(this.checksum, t.checksum) && DataUtil.isEqual(this.checkType, t.checkType) && DataUtil.isEqual(this.sendTime, t.sendTime);
      }
   }

   @Override
   public int hashCode() {
      // No key fields are defined, so hashing is not supported
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         // Every instance therefore hashes to 0, after a stack trace is printed.
         return 0;
      }
   }

   @Override
   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
         return o;
      } catch (CloneNotSupportedException e) {
         // With assertions disabled, the method falls through and returns null.
         assert false;

         return o;
      }
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Tag numbers must stay in step with readFrom. Fields 0 to 4 are written without a null
      // check.
      _os.write(this.uin, 0);
      _os.write(this.appid, 1);
      _os.write(this.session, 2);
      _os.write(this.offset, 3);
      _os.write(this.data, 4);
      // A null checksum is left out of the stream; readFrom treats tag 5 as optional, so such a
      // stream still decodes.
      if(this.checksum != null) {
         _os.write(this.checksum, 5);
      }

      _os.write(this.checkType, 6);
      _os.write(this.sendTime, 7);
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // The true argument marks tags 0 to 4 as required in the incoming stream.
      this.uin = _is.readString(0, true);
      this.appid = _is.readString(1, true);
      this.session = _is.readString(2, true);
      this.offset = _is.read(this.offset, 3, true);
      this.data = (byte[])_is.read((Object)defaultData, 4, true);
      this.checksum = _is.readString(5, false);
      // For the optional tags 6 and 7 the current field value is passed as the default, so an
      // absent tag keeps it, which is 0 on a fresh instance.
      this.checkType = _is.read(this.checkType, 6, false);
      this.sendTime = _is.read(this.sendTime, 7, false);
   }

   @Override
   public void display(StringBuilder _os, int _level) {
      DisplayWriter _ds = new DisplayWriter(_os, _level);
      _ds.display(this.uin, "uin");
      _ds.display(this.appid, "appid");
      _ds.display(this.session, "session");
      _ds.display(this.offset, "offset");
      _ds.display(this.data, "data");
      _ds.display(this.checksum, "checksum");
      _ds.display(this.checkType, "check_type");
      _ds.display(this.sendTime, "send_time");
   }

   @Override
   public void displaySimple(StringBuilder _os, int _level) {
      DisplayWriter _ds = new DisplayWriter(_os, _level);
      // Writes the values without labels, in the same order as display and writeTo.
      _ds.displaySimple(this.uin, true);
      _ds.displaySimple(this.appid, true);
      _ds.displaySimple(this.session, true);
      _ds.displaySimple(this.offset, true);
      _ds.displaySimple(this.data, true);
      _ds.displaySimple(this.checksum, true);
      _ds.displaySimple(this.checkType, true);
      _ds.displaySimple(this.sendTime, false);
   }

   public String getTypeName() {
      return "SLICE_UPLOAD.FileUploadReq";
   }

   public String getProtoName() {
      return "SLICE_UPLOAD.FileUploadReq";
   }
}
