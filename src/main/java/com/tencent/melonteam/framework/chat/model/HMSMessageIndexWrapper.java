/*
 * Adapts an HMSMessageIndex to IMessageIndexWrapper: getIndex returns the wrapped object itself,
 * not a copy, and the other getters read its client key and sequence, with an absent sequence
 * turned into 0.
 */
package com.tencent.melonteam.framework.chat.model;

import com.tencent.melonteam.framework.chat.IMessageIndexWrapper;

import hms.protocol.HMSMessageIndex;

public class HMSMessageIndexWrapper implements IMessageIndexWrapper<HMSMessageIndex> {
    private HMSMessageIndex mHMSMessageIndex;

    public HMSMessageIndexWrapper(HMSMessageIndex index) {
        this.mHMSMessageIndex = index;
    }

    @Override
    public HMSMessageIndex getIndex() {
        return mHMSMessageIndex;
    }

    @Override
    public String getClientKey() {
        return mHMSMessageIndex.getClientKey();
    }

    @Override
    public long getMessageSequence() {
        // A message not yet on the server has no sequence; it maps to 0.
        return null == mHMSMessageIndex.getSequence() ? 0 : mHMSMessageIndex.getSequence();
    }
}
