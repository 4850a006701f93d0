/*
 * Packs two byte arrays, each prefixed with its 2-byte length, after a 2-byte type field, as a
 * payload with packetType 2.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;

public class KeyValuePacket extends PacketBuffer{
	
	int totalLength = 0;
	/**
	 * Written as the leading 2-byte field of every payload, and it starts at 0.
	 */
	int type = 0;
	
	public KeyValuePacket(){
		packetType = 2;
	}
	
	// Layout: type(2), first length(2), first, second length(2), second
	public byte[] encodeKeyValue(byte[] first, byte[] second){
		// Null arrays are sent as length 0 with no data, not rejected.
		if(first == null){
			first = new byte[0];
		}
		if(second == null){
			second = new byte[0];
		}
		// For example, a 3-byte first array and a 5-byte second array give 2 + 2 + 3 + 2 + 5 = 14
		// bytes.
		totalLength = 2 + 2 + first.length + 2 + second.length;
		byte[] buf = new byte[totalLength];
		
		ByteUtil.writeInt16(buf, 0, type);
		ByteUtil.writeInt16(buf, 2, first.length);
		System.arraycopy(first, 0, buf, 2+2, first.length);
		ByteUtil.writeInt16(buf, 2+2+first.length, second.length);
		System.arraycopy(second, 0, buf, 2+2+first.length+2, second.length);
		setPayload(buf, totalLength);
		return toBytes();
	}
}
