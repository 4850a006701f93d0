/*
 * Sends and receives 16-byte digests under packetType 388. isValid extracts the digest from a
 * received buffer, and encodeHashed builds one to send.
 */
package hms.protocol;

import tencent.tls.tools.ByteUtil;
import tencent.tls.tools.HashUtil;

public class DigestPacket extends PacketBuffer {

	/**
	 * Stays empty until isValid succeeds, so getDigest returns a zero-length array before then.
	 */
	byte[] digest = new byte[0];
	
	public DigestPacket(){
		packetType = 388;
	}
	@Override
	public boolean isValid(){
		if(payloadLength < 16)
			return false;
		// Only the first 16 payload bytes are kept, and any bytes after them are ignored.
		digest = new byte[16];
		System.arraycopy(buffer, headerSize, digest, 0, 16);
		return true;
	}
	public byte[] getDigest(){
		return digest;
	}
	// Digest of (digest of the string) followed by the 8-byte value
	public byte[] encodeHashed(long first, String second){
		byte[] in = HashUtil.digestString(second);
		int length = in.length;
		byte[] buf = new byte[length + 8];
		System.arraycopy(in, 0, buf, 0, length);
		
		// The 8-byte value sits right after however many bytes digestString returned, which is why
		// buf is length + 8 long.
		ByteUtil.writeInt64(buf, 0+length, first);
		byte[] res = HashUtil.digestBytes(buf);
		setPayload(res, res.length);
		return toBytes();
	}
	
}
