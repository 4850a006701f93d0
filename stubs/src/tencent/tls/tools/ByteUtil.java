/* Stand-in for the TLS (wtlogin) SDK's byte helpers (tencent.tls.tools): big-endian fields in byte arrays. */
package tencent.tls.tools;

public class ByteUtil {
    public static void writeInt8(byte[] b, int off, int v) {
        b[off] = (byte) v;
    }

    public static void writeInt16(byte[] b, int off, int v) {
        b[off] = (byte) (v >> 8);
        b[off + 1] = (byte) v;
    }

    public static void writeInt32(byte[] b, int off, int v) {
        writeInt16(b, off, v >>> 16);
        writeInt16(b, off + 2, v);
    }

    public static void writeUInt32(byte[] b, int off, long v) {
        writeInt32(b, off, (int) v);
    }

    public static void writeInt64(byte[] b, int off, long v) {
        writeInt32(b, off, (int) (v >>> 32));
        writeInt32(b, off + 4, (int) v);
    }

    public static int readInt8(byte[] b, int off) {
        return b[off];
    }

    public static int readInt16(byte[] b, int off) {
        return (b[off] & 0xff) << 8 | (b[off + 1] & 0xff);
    }

    public static int readInt32(byte[] b, int off) {
        return readInt16(b, off) << 16 | readInt16(b, off + 2);
    }

    public static long readInt64(byte[] b, int off) {
        return (long) readInt32(b, off) << 32 | (readInt32(b, off + 4) & 0xffffffffL);
    }
}
