package hms.protocol;

import java.nio.ByteBuffer;

/**
 * Builds a packetType 1289 payload. The first array is written raw and the second is prefixed with
 * its length.
 */
public class LengthPrefixedPacket2 extends PacketBuffer {
    public LengthPrefixedPacket2(){
        packetType = 1289;
    }

    /**
     * Both arrays must be non-null, because their lengths are read before anything is written.
     */
    public byte[] encodeLengthPrefixed(byte[] firstBytes, byte[] secondBytes){
        ByteBuffer byteBuffer = ByteBuffer.allocate(firstBytes.length + 2 + secondBytes.length);
        byteBuffer.put(firstBytes);
        // The cast keeps only the low 16 bits of the length.
        byteBuffer.putShort((short)secondBytes.length);
        byteBuffer.put(secondBytes);
	// The buffer was never flipped, so limit equals the allocated size. For example, 3 bytes and 5
	// bytes give a payload of 3 + 2 + 5 = 10 bytes.
	setPayload(byteBuffer.array(), byteBuffer.limit());
        return toBytes();
    }
}
