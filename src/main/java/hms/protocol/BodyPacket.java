/*
 * Copies a body byte array into a payload tagged as packet type 260 and returns the serialized
 * header plus body; a null body is treated as an empty one.
 */
package hms.protocol;

public class BodyPacket extends PacketBuffer
{
    int bodyLength = 0;

    /** Default constructor. */
    public BodyPacket() {
        packetType = 260;
    }

    /** Wrap raw body data into the packet buffer. */
    public byte[] wrapBody(byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        bodyLength = data.length;
        byte[] buffer = new byte[bodyLength];
        System.arraycopy(data, 0, buffer, 0, data.length);
        setPayload(buffer, bodyLength);
        return toBytes();
    }
}
