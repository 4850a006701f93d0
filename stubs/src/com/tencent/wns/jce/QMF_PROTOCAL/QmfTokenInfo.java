/* Stand-in for the WNS client SDK: the login token that the upload service takes. */
package com.tencent.wns.jce.QMF_PROTOCAL;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

public class QmfTokenInfo {
    /** 224 for a QQ account, 192 for a WeChat one. */
    public int Type;
    public byte[] Key = new byte[0];
    public Map<Integer, byte[]> ext_key;

    /** Type, key and each extra key, each byte string with its length before it. */
    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(buf);
            d.writeInt(Type);
            d.writeInt(Key.length);
            d.write(Key);
            d.writeInt(ext_key == null ? 0 : ext_key.size());
            if (ext_key != null) {
                for (Map.Entry<Integer, byte[]> e : ext_key.entrySet()) {
                    d.writeInt(e.getKey());
                    d.writeInt(e.getValue().length);
                    d.write(e.getValue());
                }
            }
            return buf.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
