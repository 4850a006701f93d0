/*
 * Packet type 261 whose payload holds two length-prefixed fields in a row. isValid checks both
 * lengths against payloadLength and records where each field starts, and getFirst and getSecond
 * copy the fields out using those positions. The getters therefore depend on isValid having run,
 * which the parse paths do; before any check both lengths are 0 and the getters return empty
 * arrays.
 */
package hms.protocol;

import tencent.tls.tools.f;

public class TwoFieldPacket extends PacketBuffer
{
    int secondLength = 0;
    int firstLength = 0;
    int secondOffset = 0;
    int firstOffset = 0;

    /** Default constructor. */
    public TwoFieldPacket() {
        packetType = 261;
    }

    /** Check if the packet is valid. */
    @Override
    public boolean isValid()
    {
        if (payloadLength < 2) {
            return false;
        }
        firstLength = f.b(buffer, headerSize);
        // Each prefix takes two bytes. With a first length of 3, the payload needs at least 3 + 2
        // + 2 = 7 bytes before the second prefix can be read, and the second field then starts at
        // buffer offset 4 + 2 + 3 + 2 = 11.
        if (payloadLength < firstLength + 2 + 2) {
            return false;
        }
        secondLength = f.b(buffer, headerSize + 2 + firstLength);
        if (payloadLength < firstLength + 2 + 2 + secondLength) {
            return false;
        }
        firstOffset = headerSize + 2;
        secondOffset = firstLength + 2 + 2 + headerSize;
        return true;
    }

    /** Extract second field from the buffer. */
    public byte[] getSecond()
    {
        byte[] data = new byte[secondLength];
        if (secondLength <= 0) {
            return data;
        }
        System.arraycopy(buffer, secondOffset, data, 0, secondLength);
        return data;
    }

    /** Extract first field from the buffer. */
    public byte[] getFirst()
    {
        byte[] data = new byte[firstLength];
        if (firstLength <= 0) {
            return data;
        }
        System.arraycopy(buffer, firstOffset, data, 0, firstLength);
        return data;
    }
}
