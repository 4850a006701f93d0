/*
 * Parses a packetType 329 payload that holds a 2-byte type and three length-prefixed strings.
 * isValid walks through the length fields one after another and stores each length. The string
 * getters depend on those stored lengths to find their offsets, so isValid must succeed before
 * they are called.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class ThreeStringPacket extends PacketBuffer{
    public int firstLength = 0;
    public int secondLength = 0;
    public int thirdLength = 0;
    public ThreeStringPacket(){
        packetType = 329;
    }

    // Layout: type(2), then three strings each prefixed by a 2-byte length
    @Override
    public boolean isValid(){
        // 8 bytes is the smallest possible payload: the type plus three 2-byte lengths, with all
        // three strings empty.
        if(payloadLength < 8)
            return false;
        int firstLen = ByteUtil.readInt16(buffer, headerSize + 2);
        // Each check adds the newly read length to the lengths already confirmed. For example,
        // strings of 3, 4 and 5 bytes need a payload of at least 20 bytes.
        if(payloadLength < (8 + firstLen))
            return false;
        firstLength = firstLen;
        // The second length field is found only after the first length has been confirmed, so this
        // offset is in bounds.
        int secondLen = ByteUtil.readInt16(buffer, headerSize + 2 + 2 + firstLength);
        if(payloadLength < (8 + firstLength + secondLen))
            return false;
        secondLength = secondLen;
        int thirdLen = ByteUtil.readInt16(buffer, headerSize + 2 + 2 + firstLength + 2 + secondLength);
        if(payloadLength < (8 + firstLength + secondLength + thirdLen))
            return false;
        // If a later check fails, the lengths stored by earlier steps keep their new values.
        thirdLength = thirdLen;
        return true;
    }
    public int getType(){
        return ByteUtil.readInt16(buffer, headerSize);
    }
    /**
     * If isValid has not succeeded yet, the length is 0 and this returns an empty string.
     */
    public String getFirstString(){
        byte[] firstBytes = new byte[firstLength];
        System.arraycopy(buffer, headerSize+2+2, firstBytes, 0, firstLength);
        // The bytes are decoded with the platform default charset.
        return new String(firstBytes);
    }
    public String getSecondString(){
        byte[] secondBytes = new byte[secondLength];
        System.arraycopy(buffer, headerSize+2+2+firstLength+2, secondBytes, 0, secondLength);
        return new String(secondBytes);
    }
    public String getThirdString(){
        byte[] thridBytes = new byte[thirdLength];
        // The offset skips the type, the first two length fields, both earlier strings and the
        // third length field.
        System.arraycopy(buffer, headerSize+2+2+firstLength+2+secondLength+2, thridBytes, 0, thirdLength);
        return new String(thridBytes);
    }
}
