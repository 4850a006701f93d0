/* Stand-in for the TLS (wtlogin) SDK's cipher helper (tencent.tls.tools.e): TEA decryption of a slice. */
package tencent.tls.tools;

import com.tencent.melonteam.communication.login.encrypt.TEA;

import java.util.Arrays;

public class e {
    /** Decrypts len bytes of data from off with key; null when they do not decrypt. */
    public static byte[] b(byte[] data, int off, int len, byte[] key) {
        try {
            return new TEA(key).decrypt(Arrays.copyOfRange(data, off, off + len));
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }
}
