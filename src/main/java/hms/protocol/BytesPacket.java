/*
 * Wraps a byte array unchanged as the payload of a packet with packetType 370.
 */
package hms.protocol;

public class BytesPacket extends PacketBuffer {
    public BytesPacket(){
        packetType = 370;
    }

    public byte[] encodeBytes(byte[] bytes){
        // A null input becomes an empty array, so the payload length is 0.
        if(bytes==null)
            bytes = new byte[0];
        setPayload(bytes, bytes.length);
        return toBytes();
    }
}
