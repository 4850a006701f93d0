/* Stand-in for the TLS (wtlogin) SDK's hash helper (tencent.tls.tools.HashUtil): MD5 digests. */
package tencent.tls.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    public static byte[] digestBytes(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static byte[] digestString(String s) {
        return digestBytes(s.getBytes(StandardCharsets.UTF_8));
    }
}
