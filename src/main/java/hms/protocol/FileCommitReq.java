/*
 * Holds a slice-upload commit request and converts it to and from the JCE tagged binary format.
 * writeTo emits the five fields under tags 0 to 4, and readFrom reads them back under the same
 * tags, so the two methods must change together. uin and session are required on read and always
 * written. biz_req, appId and dumpReq are optional and are skipped on write when null. The static
 * cache fields are shared by all instances and serve only as prototype values handed to the
 * reader, while display and displaySimple render the same fields for logging.
 */
package hms.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.DataUtil;
import com.qq.taf.jce.DisplayWriter;

public final class FileCommitReq extends JceStruct implements Cloneable {
    /**
     * Shared prototype passed to the reader for tag 2; the static block sets it to a single zero
     * byte.
     */
    static byte[] cache_biz_req;
    /**
     * Shared prototype map for tag 4. Its initializer runs before the static block, which needs it
     * non-null to insert a sample entry keyed 0.
     */
    static Map<Integer, DumpBusinessReq> cache_dumpReq = new HashMap<>();
    public String appId = "";
    public byte[] biz_req = null;
    public Map<Integer, DumpBusinessReq> dumpReq = null;
    public String session = "";
    public String uin = "";

    public FileCommitReq() {
    }

    public FileCommitReq(String uin, String session, byte[] bizReq, String appId, Map<Integer, DumpBusinessReq> dumpReq) {
        this.uin = uin;
        this.session = session;
        this.biz_req = bizReq;
        this.appId = appId;
        this.dumpReq = dumpReq;
    }

    public String getUin() {
        return this.uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public String getSession() {
        return this.session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public byte[] getBiz_req() {
        return this.biz_req;
    }

    public void setBiz_req(byte[] bizReq) {
        this.biz_req = bizReq;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Map<Integer, DumpBusinessReq> getDumpReq() {
        return this.dumpReq;
    }

    public void setDumpReq(Map<Integer, DumpBusinessReq> dumpReq) {
        this.dumpReq = dumpReq;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FileCommitReq)) {
            return false;
        }
        FileCommitReq fileCommitReq = (FileCommitReq) obj;
        return DataUtil.isEqual(this.uin, fileCommitReq.uin) && DataUtil.isEqual(this.session, fileCommitReq.session) && DataUtil.isEqual(this.biz_req, fileCommitReq.biz_req) && DataUtil.isEqual(this.appId, fileCommitReq.appId) && DataUtil.isEqual(this.dumpReq, fileCommitReq.dumpReq);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the biz_req array and the dumpReq map
     * with this instance.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            assert false;
            return null;
        }
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // uin and session are written without a null check, and readFrom reads tags 0 and 1 as
        // required.
        jceOutputStream.write(this.uin, 0);
        jceOutputStream.write(this.session, 1);
        if (this.biz_req != null) {
            jceOutputStream.write(this.biz_req, 2);
        }
        if (this.appId != null) {
            jceOutputStream.write(this.appId, 3);
        }
        if (this.dumpReq != null) {
            jceOutputStream.write(this.dumpReq, 4);
        }
    }

    static {
        // Runs once at class initialization, so both prototypes are filled before any readFrom
        // call.
        cache_biz_req = new byte[1];
        cache_biz_req[0] = 0;
        cache_dumpReq.put(Integer.valueOf(0), new DumpBusinessReq());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uin = jceInputStream.readString(0, true);
        this.session = jceInputStream.readString(1, true);
        // The cached prototype tells the reader what value type to expect for tag 2; the false
        // flag marks the tag optional.
        this.biz_req = jceInputStream.read(cache_biz_req, 2, false);
        this.appId = jceInputStream.readString(3, false);
        // The raw Map cast is unchecked; the sample entry in cache_dumpReq supplies the key and
        // value types for tag 4.
        this.dumpReq = (Map) jceInputStream.read((Object) cache_dumpReq, 4, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        DisplayWriter displayWriter = new DisplayWriter(sb, level);
        displayWriter.display(this.uin, "uin");
        displayWriter.display(this.session, "session");
        displayWriter.display(this.biz_req, "biz_req");
        displayWriter.display(this.appId, "appid");
        displayWriter.display(this.dumpReq, "dumpReq");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        DisplayWriter displayWriter = new DisplayWriter(sb, level);
        displayWriter.displaySimple(this.uin, true);
        displayWriter.displaySimple(this.session, true);
        displayWriter.displaySimple(this.biz_req, true);
        displayWriter.displaySimple(this.appId, true);
        displayWriter.displaySimple(this.dumpReq, false);
    }

    /**
     * getCmd and getFuncName return the same fixed command string.
     */
    public String getCmd() {
        return "SLICE_UPLOAD.FileCommitReq";
    }

    public String getFuncName() {
        return "SLICE_UPLOAD.FileCommitReq";
    }
}
