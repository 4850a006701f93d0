/*
 * Encodes one int as a 4-byte payload under packetType 340. The layout is the same as
 * Int32Packet's and only the type differs.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class IntPacket extends PacketBuffer {

    public IntPacket(){
        packetType = 340;
    }
    public byte[] encodeInt(int value){
        byte[] buf = new byte[4];
        // No header fields are added, so the payload is just the written int.
        ByteUtil.writeInt32(buf, 0, value);
        setPayload(buf, buf.length);
        return toBytes();
    }

}
