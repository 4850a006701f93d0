/*
 * Reads a packetType 336 payload from a received buffer. isValid checks the layout and records the
 * body length, and the getters read the fields at fixed offsets.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class TaggedBytePacket extends PacketBuffer {
    /**
     * Set only when isValid succeeds, and stays 0 before then.
     */
    public int bodyLength = 0;
    public TaggedBytePacket(){
        packetType = 336;
    }

    // Layout: code(4), flag(1), body length(2), body
    @Override
    public boolean isValid(){
        if(payloadLength < 7){
            return false;
        }
        // The body length is at payload offset 5, after the 4-byte code and the 1-byte flag.
        int length = ByteUtil.readInt16(buffer, headerSize + 5);
        // For example, a body length of 10 needs a payload of at least 17 bytes.
        if(payloadLength < (7 + length)){
            return false;
        }
        bodyLength = length;
        return true;
    }
    /**
     * Reads from the buffer directly, so it relies on isValid having confirmed there are at least
     * 7 payload bytes.
     */
    public int getCode(){
        return ByteUtil.readInt32(buffer, headerSize);
    }

    public byte getFlag(){
        return (byte)(ByteUtil.readInt8(buffer, headerSize + 4) & 0xFF);
    }
}
