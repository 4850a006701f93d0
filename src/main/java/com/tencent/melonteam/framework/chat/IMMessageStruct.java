/*
 * Holds one chat message: its type, a locator that supplies the sequence number and client key,
 * the list of content elements, a send timestamp, an update timestamp and optional fallback text.
 * getSeq reads the sequence through the locator. equals and hashCode cover every field.
 * areContentsTheSame is a narrower check on type, update timestamp and fallback text only.
 */
package com.tencent.melonteam.framework.chat;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;

public class IMMessageStruct {
    public int mType; // 消息类型
    public IMessageIndexWrapper mMsgLocator; // 消息的索引
    public ArrayList<IBaseElem> mElems; // 消息的内容
    public long mTimeStamp; // 消息时间戳
    /**
     * No constructor sets this, so callers assign it directly; both equals and areContentsTheSame
     * compare it.
     */
    public long mUpdateTimeStamp;
    private String mDownVersionText; // 低版本兼容消息文本

    /**
     * Passes null fallback text, so getDownVersionText returns null for messages built through
     * this constructor.
     */
    public IMMessageStruct(int type, long seq, ArrayList<IBaseElem> elems, long timestamp) { this(type, seq, elems, timestamp, null); }

    /**
     * mMsgLocator stays null here; until a caller assigns it, getSeq returns 0 and toString prints
     * an empty locator.
     */
    public IMMessageStruct(int type, long seq, ArrayList<IBaseElem> elems, long timestamp, String downVersionText) {
        this.mType = type;
        this.mElems = elems;
        this.mTimeStamp = timestamp;
        this.mDownVersionText = downVersionText;
    }

    public @Nullable String getDownVersionText() {
        return mDownVersionText;
    }

    public int getType() {
        return mType;
    }

    public long getSeq() {
        // Returns 0 when no locator is set, so 0 also means "not yet located".
        return mMsgLocator == null ? 0 : mMsgLocator.getMessageSequence();
    }

    public ArrayList<IBaseElem> getElems() {
        return mElems;
    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    @Override
    public String toString() {
        return "IMMessageStruct{"
                + "mType=" + mType
                + ",mSeq=" + getSeq()
                + ",mMsgLocator=" + (mMsgLocator == null ? "" : mMsgLocator.getClientKey())
                + ",mElems=" + mElems
                + ",mTimeStamp=" + mTimeStamp
                + ",mUpdateTimeStamp=" + mUpdateTimeStamp
                + "}";
    }

    /**
     * Locator, elements and send timestamp are not compared, so two messages that differ only in
     * elements count as the same here. TextUtils.equals treats two null texts as equal.
     */
    public boolean areContentsTheSame(IMMessageStruct struct) {
        if (mType != struct.mType) return false;
        if (mUpdateTimeStamp != struct.mUpdateTimeStamp) return false;
        return TextUtils.equals(mDownVersionText, struct.mDownVersionText);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IMMessageStruct that = (IMMessageStruct) o;

        if (mType != that.mType) return false;
        if (mTimeStamp != that.mTimeStamp) return false;
        if (mUpdateTimeStamp != that.mUpdateTimeStamp) return false;
        if (mMsgLocator != null ? !mMsgLocator.equals(that.mMsgLocator) : that.mMsgLocator != null) return false;
        if (mElems != null ? !mElems.equals(that.mElems) : that.mElems != null) return false;
        return mDownVersionText != null ? mDownVersionText.equals(that.mDownVersionText) : that.mDownVersionText == null;

    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal messages hash alike. Each long is folded
        // into an int by XORing its high and low 32 bits.
        int result = mMsgLocator != null ? mMsgLocator.hashCode() : 0;
        result = 31 * result + mType;
        result = 31 * result + (mElems != null ? mElems.hashCode() : 0);
        result = 31 * result + (int) (mTimeStamp ^ (mTimeStamp >>> 32));
        result = 31 * result + (mDownVersionText != null ? mDownVersionText.hashCode() : 0);
        result = 31 * result + (int) (mUpdateTimeStamp ^ (mUpdateTimeStamp >>> 32));
        return result;
    }
}
