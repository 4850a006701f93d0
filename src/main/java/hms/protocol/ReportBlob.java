package hms.protocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * JCE struct: the binary part of a report (DataBundle, DataRecord). Its callers create it and nest it in their own struct, and read no field of
 * it, so it carries none.
 */
public final class ReportBlob extends JceStruct {
    @Override
    public void writeTo(JceOutputStream out) {
    }

    @Override
    public void readFrom(JceInputStream in) {
    }
}
