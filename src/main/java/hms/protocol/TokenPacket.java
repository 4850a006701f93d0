/*
 * Packet type 1 with a 24-byte payload. buildPacket fills it from a version, the results of f.d
 * and f.h, the uin and the caller's data at offset 18, and getToken reads back the four bytes at
 * buffer offset 14.
 */
package hms.protocol;

import tencent.tls.tools.f;

public class TokenPacket extends PacketBuffer
{
    int tokenLength = 4;
    int tokenOffset = 14;
    int version = 1;
    int minLength = 24;
    byte[] reserved = new byte[2];

    /** Default constructor. */
    public TokenPacket() {
        packetType = 1;
    }

    /** Check if the packet is valid. */
    @Override
    public boolean isValid() {
        // Loaded packets with fewer than 24 payload bytes are rejected, so parseTagged returns
        // -1005 for them.
        if (payloadLength < 24) {
            return false;
        }
        return true;
    }

    /** Extract token bytes from the buffer. */
    public byte[] getToken() {
        byte[] token = new byte[tokenLength];
        // The offset counts from the start of buffer, header included; isValid's 24-byte minimum
        // keeps bytes 14 to 17 inside a loaded packet.
        System.arraycopy(buffer, tokenOffset, token, 0, tokenLength);
        return token;
    }

    /**
     * Build the token packet.
     */
    public byte[] buildPacket(long uin, byte[] data)
    {
        byte[] buffer = new byte[minLength];
        f.b(buffer, 0, version);
        f.c(buffer, 2, f.d());
        f.a(buffer, 6, uin);      // 8-byte uin
        f.b(buffer, 14, f.h());

        // data is copied at offset 18 and another value is written at 18 + data.length, so data
        // must be short enough for both to fit in the 24-byte array.
        System.arraycopy(data, 0, buffer, 18, data.length);
        f.b(buffer, 18 + data.length, 0);
        setPayload(buffer, minLength);
        return toBytes();
    }
}
