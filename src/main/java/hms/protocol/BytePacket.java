/*
 * Encodes an int as a one-byte payload under packetType 358, then passes it to setPayload and
 * returns the result of toBytes().
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class BytePacket extends PacketBuffer {
    public BytePacket(){
        packetType = 358;
    }
    /**
     * The whole payload is the single byte that writeInt8 writes at offset 0.
     */
    public byte[] encodeByte(int value){
        byte[] buf = new byte[1];
        ByteUtil.writeInt8(buf, 0, value);
        setPayload(buf, buf.length);
        return toBytes();
    }

}
