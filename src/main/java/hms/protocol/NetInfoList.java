/*
 * Holds a list of NetInfo as a JCE struct, written and read under tag 1. Equality compares the
 * lists, while every instance hashes to 0 after printing a stack trace. The static cache is a
 * one-element sample list that tells the JCE reader which element type to build.
 */
package hms.protocol;

import java.util.ArrayList;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.DataUtil;
import com.qq.taf.jce.DisplayWriter;

public final class NetInfoList extends JceStruct implements Cloneable {
    /**
     * True when assertions are off, letting clone return null instead of throwing AssertionError.
     */
    private static boolean assertionDisabled = (!NetInfoList.class.desiredAssertionStatus());
    private static ArrayList<NetInfo> cache;
    public ArrayList<NetInfo> netInfos = null;

    @Override
    public final boolean equals(Object that) {
        if (!(that instanceof NetInfoList)) {
            return false;
        }
        return DataUtil.isEqual(this.netInfos, ((NetInfoList) that).netInfos);
    }

    @Override
    public final int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            if (assertionDisabled) {
                return null;
            }
            throw new AssertionError();
        }
    }

    @Override
    public final void writeTo(JceOutputStream _os) {
        // Tag 1 here must match the tag readFrom reads, or the list is not found on decode.
        _os.write(this.netInfos, 1);
    }

    @Override
    public final void readFrom(JceInputStream _is) {
        // Sample element that tells the reader which element type to decode
        if (cache == null) {
            // Built once on first read and shared by all instances afterwards.
            cache = new ArrayList();
            NetInfo var_cache = new NetInfo();
            cache.add(var_cache);
        }
        // The true argument marks tag 1 as required for this read.
        this.netInfos = (ArrayList) _is.read(cache, 1, true);
    }

    @Override
    public final void display(StringBuilder _os, int _level) {
        // Writes the list under the label netInfos at the given indent level.
        DisplayWriter ds = new DisplayWriter(_os, _level);
        ds.display(this.netInfos, "netInfos");
    }
}
