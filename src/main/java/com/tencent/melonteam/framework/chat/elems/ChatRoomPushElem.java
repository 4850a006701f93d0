/*
 * Element that carries a raw byte payload. toByteArray and parseFromByteArray pass the same array
 * through with no encoding, and the element keeps no extension bytes.
 */
package com.tencent.melonteam.framework.chat.elems;

import java.util.Arrays;

public class ChatRoomPushElem extends BaseElem {
    public byte[] msg;
    @Override
    public byte[] toByteArray(){
        return msg;
    }

    @Override
    public void parseFromByteArray(byte[] buff) {
        // Stores the reference, not a copy, so later changes to buff also show in msg and in
        // toByteArray.
        this.msg = buff;
    }

    @Override
    public byte[] getExtensionBytes() {
        return new byte[0];
    }

    @Override
    public void parseExtensionBytes(byte[] data) {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ChatRoomPushElem that = (ChatRoomPushElem) o;

        // Arrays.equals compares contents; two null payloads count as equal.
        return Arrays.equals(msg, that.msg);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(msg);
    }
}
