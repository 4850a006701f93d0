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
        return mHMSMessageIndex.getProcessId();
    }

    @Override
    public long getMessageSequence() {
        // The sequence is the message time. A null time maps to 0, which sorts before any real
        // time.
        return null == mHMSMessageIndex.getMessageTime() ? 0 : mHMSMessageIndex.getMessageTime();
    }
}
