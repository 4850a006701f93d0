/*
 * Builds a packetType 375 payload made of a constant marker byte of 1, a 4-byte unsigned value and
 * a length-prefixed string.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class LongStringPacket extends PacketBuffer{
	int length4 = 0;
	
	public LongStringPacket(){
		packetType = 375;
	}
	
	// Layout: marker(1), value(4), string length(2), string
	public byte[] encodeLongString(long first, String second){
		byte[] secondBuf = new byte[0];
		if(second != null)
			secondBuf = second.getBytes();
		
		// For example, "abc" gives 1 + 4 + 2 + 3 = 10 bytes.
		length4 = 1 + 4 + 2 + secondBuf.length;
		byte[] buf = new byte[length4]; 
		ByteUtil.writeInt8(buf, 0, 1);
		// Only four bytes are available for the long, so it is written as an unsigned 32-bit
		// value.
		ByteUtil.writeUInt32(buf, 1, first);
		ByteUtil.writeInt16(buf, 5, secondBuf.length);
		System.arraycopy(secondBuf, 0, buf, 7, secondBuf.length);
		
		setPayload(buf, buf.length);
		return toBytes();
	}
	
	
}
