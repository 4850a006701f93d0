/*
 * Carries an uploaded file's id and origin URL as a JCE struct. writeTo and readFrom map fileId to
 * tag 0 and originUrl to tag 1, so both sides must use the same tags. The display methods render
 * the two fields as text.
 */
package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.DataUtil;
import com.qq.taf.jce.DisplayWriter;

public final class UploadResultInfo extends JceStruct implements Cloneable {
    /**
     * Both fields start as empty strings; if set to null, writeTo skips them.
     */
    public String fileId = "";
    public String originUrl = "";

    public UploadResultInfo() {
    }

    public UploadResultInfo( String fileId, String originUrl) {
        this.fileId = fileId;
        this.originUrl = originUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId( String fileId) {
        this.fileId = fileId;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl( String originUrl) {
        this.originUrl = originUrl;
    }

    @Override
    public boolean equals( Object o) {
        // Compares both fields with DataUtil.isEqual; any object that is not an UploadResultInfo,
        // including null, is unequal.
        if (!(o instanceof UploadResultInfo))
            return false;

        UploadResultInfo other = (UploadResultInfo) o;
        return (DataUtil.isEqual(this.fileId, other.fileId) && DataUtil.isEqual(this.originUrl, other.originUrl));
    }

    @Override
    public int hashCode() {
        // Prints a stack trace on each call and returns 0, so every instance shares one hash,
        // which stays consistent with equals.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            assert (false);
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (fileId != null) {
            _os.write(fileId, 0);
        }
        if (originUrl != null) {
            _os.write(originUrl, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads tag 0 and then tag 1, matching writeTo.
        this.fileId = _is.readString(0, false);
        this.originUrl = _is.readString(1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        DisplayWriter _ds = new DisplayWriter(_os, _level);
        _ds.display(fileId, "fileId");
        _ds.display(originUrl, "originUrl");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level) {
        DisplayWriter _ds = new DisplayWriter(_os, _level);
        _ds.displaySimple(this.fileId, true);
        _ds.displaySimple(this.originUrl, false);
    }

    /**
     * Both type-name methods return the same qualified string.
     */
    public String getTypeName(){
        return "SLICE_UPLOAD.UploadResultInfo";
    }

    public String getFullTypeName(){
        return "SLICE_UPLOAD.UploadResultInfo";
    }
}
