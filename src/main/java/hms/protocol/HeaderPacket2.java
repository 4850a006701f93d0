/*
 * Builds a fixed 26-byte header payload under packetType 24. The version and appId fields are laid
 * out before the four caller values, followed by a zeroed trailing field.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class HeaderPacket2 extends PacketBuffer{

	/**
	 * 2 + 4 + 4 + 4 + 8 + 2 + 2 = 26 bytes, which matches the offsets used in encodeHeader.
	 */
	int bufferSize = 26;
	int version = 1;
	int appId = 1536;
	
	public HeaderPacket2(){
		packetType = 24;
	}
	
	public byte[] encodeHeader(long first, int second, long third, int forth){
		byte[] buf = new byte[bufferSize];
		
		ByteUtil.writeInt16(buf, 0, version);
		ByteUtil.writeInt32(buf, 2, appId);
		// The long is narrowed to an int, so only its low 32 bits are sent.
		ByteUtil.writeInt32(buf, 6, (int)first);
		ByteUtil.writeInt32(buf, 10, second);
		ByteUtil.writeInt64(buf, 14, third);
		ByteUtil.writeInt16(buf, 22, forth);
		// The last two bytes are always zero.
		ByteUtil.writeInt16(buf, 24, 0);
		
		setPayload(buf, bufferSize);
		return toBytes();
	}
	
}
