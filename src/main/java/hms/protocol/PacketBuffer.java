/*
 * Holds one packet in a byte buffer: a 4-byte header, with the type written at offset 0 and the
 * payload length at offset 2, followed by the payload. It is the base for the typed packets.
 * setPayload builds a packet for sending, and toBytes copies it out. parseTagged and
 * parseEncrypted instead scan a chain of tagged entries for this object's packetType, load the
 * match, optionally decrypt its body, and call isValid, which subclasses override to check and
 * index their payload. buffer, length and payloadLength are state shared by all these paths.
 */
package hms.protocol;

import tencent.tls.tools.e;
import tencent.tls.tools.f;

public class PacketBuffer
{
    protected int capacity = 128;
    protected int length = 0;
    protected int headerSize = 4;
    protected int payloadLength = 0;
    /**
     * Starts at 128 bytes and is replaced by a larger array when a payload or loaded packet does
     * not fit.
     */
    protected byte[] buffer = new byte[capacity];
    protected int packetType = 0;

    /** Default constructor. */
    public PacketBuffer() {
    }

    public PacketBuffer(int type) {
        packetType = type;
    }

    /**
     * @return [pkttype(2)] [len(2)] [body]
     */
    public byte[] toBytes()
    {
        byte[] data = new byte[length];
        System.arraycopy(buffer, 0, data, 0, length);
        return data;
    }

    public int getLength() {
        return length;
    }

    public byte[] getPayload()
    {
        byte[] data = new byte[payloadLength];
        System.arraycopy(buffer, headerSize, data, 0, payloadLength);
        return data;
    }

    public int getPayloadLength() {
        return payloadLength;
    }

    public void setPayload(byte[] payload, int payloadLength) {
        // Growing keeps only the header bytes and adds 128 spare bytes; for example, a 200-byte
        // payload makes capacity 4 + 200 + 128 = 332.
        if (headerSize + payloadLength > capacity) {
            capacity = headerSize + payloadLength + 128;
            byte[] newBuffer = new byte[capacity];
            System.arraycopy(buffer, 0, newBuffer, 0, headerSize);
            buffer = newBuffer;
        }
        length = headerSize + payloadLength;
        System.arraycopy(payload, 0, buffer, headerSize, payloadLength);
        this.payloadLength = payloadLength;
        // Type and length are rewritten after every payload copy, so the header matches the latest
        // payload.
        f.b(buffer, 0, packetType);
        f.b(buffer, 2, this.payloadLength);
    }

    /** Set payload and serialize. */
    public byte[] encodeBody(byte[] payload) {
        if (payload == null) {
            payload = new byte[0];
        }
        setPayload(payload, payload.length);
        return toBytes();
    }

    /** Load packet from buffer. */
    public void load(byte[] buffer, int offset, int size)
    {
        // A larger packet gets a fresh array without copying the old contents, since the whole
        // packet is copied in next.
        if (size > capacity)
        {
            capacity = size + 128;
            this.buffer = new byte[capacity];
        }
        length = size;
        System.arraycopy(buffer, offset, this.buffer, 0, size);
        // The type is read from the source array, while payloadLength comes from size minus the
        // header rather than from the length field in the data.
        packetType = f.b(buffer, offset);
        payloadLength = size - headerSize;
    }

    /** Walks the TLV entries from offset and returns the position of the first one with the given tag, or -1. */
    int findTag(byte[] buffer, int offset, int limit, int targetTag)
    {
        // Each entry has a tag at its start and a length two bytes later, and the next entry
        // starts after that length field plus the stated length. For example, an entry at 10 with
        // length 6 moves the cursor to 10 + 2 + 2 + 6 = 20.
        int tlvOffset = offset;
        int lengthOffset;
        int end = offset + limit;
        while (tlvOffset < end)
        {
            lengthOffset = tlvOffset + 2;
            // A tag must lie within end before it is compared, and a length field must lie within
            // end before it is followed.
            if (lengthOffset > end)
            {
                break;
            }
            if (f.b(buffer, tlvOffset) == targetTag)
            {
                return tlvOffset;
            }
            if (lengthOffset + 2 > end)
            {
                break;
            }
            tlvOffset = f.b(buffer, lengthOffset) + 2 + lengthOffset;
        }
        return -1;
    }

    /** Parse TLV (type-length-value) structure. */
    public int parseTagged(byte[] buffer, int offset, int limit)
    {
        int pos = findTag(buffer, offset, limit, (int)packetType);
        if (pos < 0)
        {
            return -1;
        }
        // remaining counts the bytes from the match to the end of the scanned region; for example,
        // offset 0, limit 50 and a match at 20 leave 30.
        int remaining = limit - (pos - offset);
        if (headerSize >= remaining)
        {
            return -1;
        }
        payloadLength = f.b(buffer, pos + 2);
        if (headerSize + payloadLength > remaining)
        {
            return -1;
        }
        // load copies just this entry, header plus payload, so isValid sees only its own bytes.
        load(buffer, pos, headerSize + payloadLength);
        if (!isValid())
        {
            return -1005;
        }
        // Returns the position just past the entry so a caller can parse further entries from
        // there. -1 means not found or truncated, and -1005 means isValid rejected the entry.
        return pos + headerSize + payloadLength;
    }

    /** Decrypt the body portion of the packet data. */
    int decryptBody(byte[] data, int limit, byte[] key)
    {
        // data must begin at an entry header. Only the payloadLength bytes after the header are
        // passed to e.b, and the stored packet is the original header followed by the returned
        // bytes, with payloadLength set to their count.
        if (headerSize >= limit)
        {
            return -1;
        }
        payloadLength = f.b(data, 2);
        if (headerSize + payloadLength > limit)
        {
            return -1;
        }
        byte[] decrypted = e.b(data, headerSize, payloadLength, key);
        if (decrypted == null)
        {
            // A null result from e.b is reported as -1002.
            return -1002;
        }
        if (headerSize + decrypted.length > capacity)
        {
            // Unlike setPayload, growth here adds no spare room beyond the exact size.
            capacity = headerSize + decrypted.length;
            buffer = new byte[capacity];
        }
        length = 0;
        System.arraycopy(data, 0, buffer, 0, headerSize);
        length += headerSize;
        System.arraycopy(decrypted, 0, buffer, length, decrypted.length);
        length += decrypted.length;
        payloadLength = decrypted.length;
        if (!isValid())
        {
            return -1005;
        }
        return 0;
    }

    public int parseEncrypted(byte[] buffer, int offset, int limit, byte[] key)
    {
        int pos = findTag(buffer, offset, limit, (int)packetType);
        if (pos < 0)
        {
            return -1;
        }
        int remaining = limit - (pos - offset);
        // Copies from the match to the end of the region so decryptBody can read the header at
        // offset 0.
        byte[] data = new byte[remaining];
        System.arraycopy(buffer, pos, data, 0, remaining);
        return decryptBody(data, remaining, key);
    }

    /** Clamp length to maximum buffer size. */
    public int clampLength(byte[] data, int maxLength) {
        // Null counts as 0; otherwise returns the smaller of the array length and maxLength, so
        // 300 bytes with a maximum of 256 gives 256.
        if (data != null) {
            if (data.length > maxLength) return maxLength;
            return data.length;
        }
        return 0;
    }

    /** Validate packet integrity. */
    public boolean isValid() {
        // The base class accepts any content. Subclasses override this to check and index their
        // payload, and both parse paths return -1005 when it fails.
        return true;
    }
}
