/*
 * Sends at most the first 64 bytes of an array as the payload under packetType 366.
 */
package hms.protocol;

public class TruncatedBytesPacket extends PacketBuffer{
    int length3 = 0;
    public TruncatedBytesPacket(){
        packetType = 366;
    }
    public byte[] encodeTruncatedBytes(byte[] bytes){
        if(bytes==null)
            bytes = new byte[0];
        // For example, a 100-byte input gives 64 bytes, a 10-byte input keeps all 10, and null
        // gives 0.
        length3 = (bytes.length<64)?bytes.length:64;
        byte[] buf = new byte[length3];
        // Copies only the leading length3 bytes, and the rest are dropped.
        System.arraycopy(bytes, 0, buf, 0, length3);
        setPayload(buf, length3);
        return toBytes();
    }
}
