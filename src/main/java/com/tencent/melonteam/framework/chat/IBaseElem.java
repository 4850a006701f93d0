/*
 * Message element contract: serialize to and from bytes, keep separate extension bytes, and carry
 * a settable numeric type.
 */
package com.tencent.melonteam.framework.chat;

public interface IBaseElem {

    void parseExtensionBytes(byte[] src);
    byte[] getExtensionBytes();
    byte[] toByteArray();
    void parseFromByteArray(byte[] src);
    int getType();
    void setType(int type);
}
