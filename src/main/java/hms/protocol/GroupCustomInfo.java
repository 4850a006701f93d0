/*
 * Collects a flags value and a list of strings, then writeTo passes both to an ar: the flags
 * first, then an h holding each non-empty value as UTF-8 bytes.
 */
package hms.protocol;

import android.text.TextUtils;

import com.tencent.imcore.ar;
import com.tencent.imcore.h;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class GroupCustomInfo {
    /**
     * Stays 0xFFFF (65535) unless setFlags is called.
     */
    private long flags       = 0xFFFF;
    private List<String> values = new ArrayList<>();

    public void setFlags(long flags){
        this.flags = flags;
    }

    protected void writeTo(final ar customInfo) {
        customInfo.a(flags);
        h customInfos = new h();
        // setValues may install null, so a null list yields an empty h instead of failing; empty
        // strings are skipped here as well as in addValue.
        if (values != null) {
            for (String value : values) {
                if (!TextUtils.isEmpty(value)) {
                    try {
                        customInfos.a(value.getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        customInfo.a(customInfos);
    }

    public void addValue(String value){
        if (!TextUtils.isEmpty(value) && values != null) {
            values.add(value);
        }
    }

    public void setValues(List<String> values){
        this.values = values;
    }
}
