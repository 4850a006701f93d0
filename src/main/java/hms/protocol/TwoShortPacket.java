/*
 * Reads two 16-bit values from the start of a received packetType 1285 payload.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class TwoShortPacket extends PacketBuffer {
    int firstValue = 0;
    int secondValue = 0;
    public TwoShortPacket(){
        packetType = 1285;
    }

    @Override
    public boolean isValid(){
        if(payloadLength < 4)
            return false;
        firstValue = ByteUtil.readInt16(buffer, headerSize);
        secondValue = ByteUtil.readInt16(buffer, headerSize+2);
        return true;
    }
    /**
     * Returns 0 until isValid has succeeded.
     */
    public int getFirstValue(){
        return firstValue;
    }
    /**
     * Returns the 16-bit value read at payload offset 2.
     */
    public int getSecondValue(){
        return secondValue;
    }
}
