/*
 * Sends a copy of a byte array as the payload under packetType 362.
 */
package hms.protocol;

public class RawBytesPacket extends PacketBuffer{
    int length2 = 0;
    public RawBytesPacket(){
        packetType = 362;
    }

    public byte[] encodeBytes(byte[] bytes){
        if(bytes==null)
            bytes = new byte[0];
        length2 = bytes.length;
        // The input goes into a fresh array of the same length, so the packet doesn't share the
        // caller's array.
        byte[] buf = new byte[length2];
        System.arraycopy(bytes, 0, buf, 0, bytes.length);
        setPayload(buf, length2);
        return toBytes();
    }
}
