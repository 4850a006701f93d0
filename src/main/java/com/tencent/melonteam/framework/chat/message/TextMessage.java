/*
 * Text chat message holding one TextElem, built either from a raw string or from an existing
 * element, which is added to the message's element list with the text type. Its description is the
 * text content unless the message has been reverted, and it never needs an upload step.
 */
package com.tencent.melonteam.framework.chat.message;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.elems.TextElem;
import com.tencent.melonteam.framework.chat.model.IMMessage;

public class TextMessage extends IMMessage {
    private TextElem mElem;

    public TextMessage(String text) {
        mMsg.mType = ChatConstants.MessageType.TEXT;

        mElem = new TextElem(text);
        mMsg.mElems.add(mElem);
    }

    public TextMessage(TextElem elem) {
        mElem = elem;
        mMsg.mType = ChatConstants.MessageType.TEXT;
        mMsg.mElems.add(mElem);
    }

    /**
     * Reads through to the element, so the message must have been built with a non-null element.
     */
    public String getContent() {
        return mElem.getContent();
    }

    @Override
    public String getDesc() {
        // A reverted message shows the base description instead of its text.
        if (mIsReverted) {
            return super.getDesc();
        }

        return mElem.getContent();
    }

    @Override
    public String toString() {
        return "TextMessage{" +
                "mElem=" + mElem +
                ", mSenderUid='" + mSenderUid + '\'' +
                ", mSenderNickName='" + mSenderNickName + '\'' +
                ", mSenderAvatarUrl='" + mSenderAvatarUrl + '\'' +
                ", mSid='" + mSid + '\'' +
                ", mMsg=" + mMsg +
                ", mRemindUidList=" + mRemindUidList +
                ", mIsMine=" + mIsMine +
                ", mIsReverted=" + mIsReverted +
                ", mUploadTaskId='" + mUploadTaskId + '\'' +
                ", mText='" + mText + '\'' +
                ", mUploadState=" + mUploadState +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Adds the element to the base equality. hashCode below mixes in the same field with the
        // 31 multiplier, so the two stay consistent.
        if (!super.equals(o)) return false;

        TextMessage that = (TextMessage) o;

        return mElem != null ? mElem.equals(that.mElem) : that.mElem == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mElem != null ? mElem.hashCode() : 0);
        return result;
    }

    @Override
    public boolean needUpload() {
        return false;
    }
}
