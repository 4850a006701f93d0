/*
 * Wraps a message index of a generic type and exposes its client key and sequence number.
 */
package com.tencent.melonteam.framework.chat;

public interface IMessageIndexWrapper<Index> {
    String getClientKey();
    long getMessageSequence();
    Index getIndex();
}
