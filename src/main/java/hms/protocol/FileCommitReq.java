package hms.protocol;

import java.util.HashMap;
import java.util.Map;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Jce request that commits a sliced upload. Fields are written and read by numeric tag: uin 0,
 * session 1, biz_req 2, appId 3, dumpReq 4. The tags in writeTo and readFrom must stay identical.
 */
public final class FileCommitReq extends JceStruct implements Cloneable {
    static byte[] cache_biz_req;
    /**
     * The cache fields are type samples for readFrom. Their contents are never returned to
     * callers.
     */
    static Map<Integer, DumpBusinessReq> cache_dumpReq = new HashMap<>();
    public String appId = "";
    public byte[] biz_req = null;
    public Map<Integer, DumpBusinessReq> dumpReq = null;
    public String session = "";
    public String uin = "";

    public FileCommitReq() {
    }

    public FileCommitReq(String str, String str2, byte[] bArr, String str3, Map<Integer, DumpBusinessReq> map) {
        this.uin = str;
        this.session = str2;
        this.biz_req = bArr;
        this.appId = str3;
        this.dumpReq = map;
    }

    public String getUin() {
        return this.uin;
    }

    public void setUin(String str) {
        this.uin = str;
    }

    public String getSession() {
        return this.session;
    }

    public void setSession(String str) {
        this.session = str;
    }

    public byte[] getBiz_req() {
        return this.biz_req;
    }

    public void setBiz_req(byte[] bArr) {
        this.biz_req = bArr;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String str) {
        this.appId = str;
    }

    public Map<Integer, DumpBusinessReq> getDumpReq() {
        return this.dumpReq;
    }

    public void setDumpReq(Map<Integer, DumpBusinessReq> map) {
        this.dumpReq = map;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        FileCommitReq fileCommitReq = (FileCommitReq) obj;
        return DataUtil.a((Object) this.uin, (Object) fileCommitReq.uin) && DataUtil.a((Object) this.session, (Object) fileCommitReq.session) && DataUtil.a((Object) this.biz_req, (Object) fileCommitReq.biz_req) && DataUtil.a((Object) this.appId, (Object) fileCommitReq.appId) && DataUtil.a(this.dumpReq, fileCommitReq.dumpReq);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, and each call prints a stack trace. All instances therefore
        // share one bucket in hash-based collections.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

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
        // uin and session are always written, matching the required reads of tags 0 and 1. The
        // other fields are skipped when null.
        jceOutputStream.c(this.uin, 0);
        jceOutputStream.c(this.session, 1);
        if (this.biz_req != null) {
            jceOutputStream.a(this.biz_req, 2);
        }
        if (this.appId != null) {
            jceOutputStream.c(this.appId, 3);
        }
        if (this.dumpReq != null) {
            jceOutputStream.a(this.dumpReq, 4);
        }
    }

    static {
        // A one-byte array tells the reader that tag 2 holds bytes.
        cache_biz_req = (byte[]) new byte[1];
        ((byte[]) cache_biz_req)[0] = 0;
        // A single Integer-to-DumpBusinessReq entry tells the reader the key and value types for
        // tag 4.
        cache_dumpReq.put(Integer.valueOf(0), new DumpBusinessReq());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // true marks tags 0 and 1 as required in the incoming data.
        this.uin = jceInputStream.a(0, true);
        this.session = jceInputStream.a(1, true);
        this.biz_req = (byte[]) jceInputStream.a(cache_biz_req, 2, false);
        this.appId = jceInputStream.a(3, false);
        this.dumpReq = (Map) jceInputStream.a((Object) cache_dumpReq, 4, false);
    }

    @Override
    public void display(StringBuilder sb, int i) {
        DisplayWriter displayWriter = new DisplayWriter(sb, i);
        displayWriter.a(this.uin, "uin");
        displayWriter.a(this.session, "session");
        displayWriter.a(this.biz_req, "biz_req");
        displayWriter.a(this.appId, "appid");
        displayWriter.a(this.dumpReq, "dumpReq");
    }

    @Override
    public void displaySimple(StringBuilder sb, int i) {
        DisplayWriter displayWriter = new DisplayWriter(sb, i);
        displayWriter.a(this.uin, true);
        displayWriter.a(this.session, true);
        displayWriter.a(this.biz_req, true);
        displayWriter.a(this.appId, true);
        displayWriter.a(this.dumpReq, false);
    }

    /**
     * The command name and the function name are the same string.
     */
    public String getCmd() {
        return "SLICE_UPLOAD.FileCommitReq";
    }

    public String getFuncName() {
        return "SLICE_UPLOAD.FileCommitReq";
    }
}
