package hms.protocol;

import tencent.tls.tools.ByteUtil;

/**
 * Carries one 64-bit value under packetType 387. encodeLong writes it out, and isValid reads it
 * back from a received buffer.
 */
public class LongPacket extends PacketBuffer {

	/**
	 * Holds 0 until isValid succeeds, and getValue returns whatever is stored here.
	 */
	long value = 0;
	
	public LongPacket(){
		packetType = 387;
	}
	@Override
	public boolean isValid(){
		if(payloadLength < 8)
			return false;
		// The value is read from the first payload byte, just after the header.
		value = ByteUtil.readInt64(buffer, headerSize);
		return true;
	}
	public long getValue(){
		return value;
	}
	public byte[] encodeLong(long first){
		byte[] buf = new byte[8];
		ByteUtil.writeInt64(buf, 0, first);
		setPayload(buf, buf.length);
		return toBytes();
	}
	
}
