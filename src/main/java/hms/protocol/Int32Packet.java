/*
 * Encodes one int as a 4-byte payload under packetType 1282. The layout is the same as IntPacket's
 * and only the type differs.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class Int32Packet extends PacketBuffer{

    public Int32Packet(){
        packetType = 1282;
    }
    public byte[] encodeInt(int first){
        byte[] buf = new byte[4];
        // The payload is exactly these 4 bytes, starting at offset 0.
        ByteUtil.writeInt32(buf, 0, first);
        setPayload(buf, buf.length);
        return toBytes();
    }

}
