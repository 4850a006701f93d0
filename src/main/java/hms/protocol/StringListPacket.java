/*
 * Encodes a list of strings under packetType 363. A first pass sizes the buffer and a second pass
 * writes into it, so both passes must treat each entry the same way.
 */
package hms.protocol;

import java.util.List;

import tencent.tls.tools.ByteUtil;

public class StringListPacket extends PacketBuffer {

    public StringListPacket(){
        packetType = 363;
    }

    // Layout: count(2), then each string prefixed by a 2-byte length
    public byte[] encodeStringList(List<String> list){
        // With a null list both values stay 0, and the result is a 2-byte payload holding a count
        // of 0.
        int listSize = 0, bufferSize = 0;
        if(list!=null){
            listSize = list.size();
            for(int i=0; i<listSize; i++){
                bufferSize +=2;
                // Every entry takes 2 bytes for its length, and null entries add no data bytes.
                if(null != list.get(i)) {
                    bufferSize += list.get(i).getBytes().length;
                }
            }
        }
        // The extra 2 bytes hold the count. For example, ["ab", null] needs 2 + (2 + 2) + 2 = 8
        // bytes.
        byte[] buf = new byte[bufferSize+2];
        ByteUtil.writeInt16(buf, 0, listSize);
        int offset = 2;
        if(list!=null){
            for(int i=0; i<listSize; i++){
                if(null != list.get(i)){
                    // getBytes uses the default charset, so it must give the same byte length as
                    // in the sizing pass.
                    byte[] strBuf = list.get(i).getBytes();
                    ByteUtil.writeInt16(buf, offset, strBuf.length);
                    offset += 2;
                    System.arraycopy(strBuf, 0, buf, offset, strBuf.length);
                    offset+= strBuf.length;
                }
                else{
                    // A null entry is written as a zero length, so the reader sees an empty
                    // string.
                    ByteUtil.writeInt16(buf, offset, 0);
                    offset += 2;
                }
            }
        }
        setPayload(buf, buf.length);
        return toBytes();
    }


}
