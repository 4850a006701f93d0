/*
 * Builds a 2-byte packetType 389 payload: a constant byte of 1, then the caller's value as one
 * byte.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class SubCommandPacket extends PacketBuffer {

	public SubCommandPacket(){
		packetType = 389;
	}
	
	public byte[] encodeSubCommand(int first){
		byte[] buf = new byte[2];
		
		ByteUtil.writeInt8(buf, 0, 1);
		// Only the low byte of first fits in this slot.
		ByteUtil.writeInt8(buf, 1, first);
		
		setPayload(buf, buf.length);
		return toBytes();
	}
	
}
