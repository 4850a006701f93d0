/* Stand-in for the TLS (wtlogin) SDK's short-named byte helpers (tencent.tls.tools.f). */
package tencent.tls.tools;

import java.security.SecureRandom;

public class f {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Writes a 16-bit value. */
    public static void b(byte[] buf, int off, int v) {
        ByteUtil.writeInt16(buf, off, v);
    }

    /** Reads a 16-bit value. */
    public static int b(byte[] buf, int off) {
        return ByteUtil.readInt16(buf, off);
    }

    /** Writes a 32-bit value. */
    public static void c(byte[] buf, int off, int v) {
        ByteUtil.writeInt32(buf, off, v);
    }

    /** Writes a 64-bit value. */
    public static void a(byte[] buf, int off, long v) {
        ByteUtil.writeInt64(buf, off, v);
    }

    /** The time now, in seconds. */
    public static int d() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** A random 16-bit value. */
    public static int h() {
        return RANDOM.nextInt(0x10000);
    }

    /** Whether s is null or empty. */
    public static boolean f(String s) {
        return s == null || s.isEmpty();
    }
}
