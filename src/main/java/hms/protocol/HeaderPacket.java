/*
 * Builds a fixed 22-byte header payload and wraps it as packet type 256. Two flag values, the uin
 * and three ints are written at offsets 0, 2, 6, 10, 14 and 18. uin and seqOrTime are narrowed to
 * int, so only their low 32 bits are used.
 */
package hms.protocol;

import tencent.tls.tools.f;

public class HeaderPacket extends PacketBuffer
{
    int flagA = 1;
    int flagB = 1;
    int totalLength = 22;

    /** Default constructor. */
    public HeaderPacket() {
        packetType = 256;
    }

    /**
     * Build the header packet.
     * Layout: flagA(2) + flagB(4) + uin(4) + seqOrTime(4) + appId(4) + clientSeq(4)
     */
    public byte[] buildHeader(long uin, long seqOrTime, int appId, int clientSeq)
    {
        byte[] buffer = new byte[totalLength];
        f.b(buffer, 0, flagA);
        f.c(buffer, 2, flagB);
        f.c(buffer, 6, (int) uin);
        f.c(buffer, 10, (int) seqOrTime);
        f.c(buffer, 14, appId);
        f.c(buffer, 18, clientSeq);
        setPayload(buffer, totalLength);
        return toBytes();
    }
}
