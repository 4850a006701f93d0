/*
 * Builds a fixed 8-byte payload of three fields, 2, 4 and 2 bytes wide, under packetType 8.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class ThreeFieldPacket extends PacketBuffer {

	int length5 = 0;
	
	public ThreeFieldPacket(){
		packetType = 8;
	}
	
	public byte[] encodeHeader(int first, int second, int third){
		// 1 + 1 + 2 + 4 adds up to the same 8 bytes as the 2 + 4 + 2 layout written below.
		length5 = 1 + 1 + 2 + 4;
		byte[] buf = new byte[length5];
		ByteUtil.writeInt16(buf, 0, first);
		// The second value starts right after the first 2-byte field.
		ByteUtil.writeInt32(buf, 2, second);
		ByteUtil.writeInt16(buf, 6, third);
		
		setPayload(buf, length5);
		return toBytes();
	}
}
