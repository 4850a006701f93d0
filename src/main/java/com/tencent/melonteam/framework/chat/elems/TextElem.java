/*
 * Holds a chat message's plain text and converts it to and from the IMTextElem protobuf, with the
 * text carried as UTF-8 bytes. Null or empty text is written as a zero-length array instead of an
 * encoded message, and parseFromByteArray reads both that array and full encodings. No extension
 * bytes are written or read.
 */
package com.tencent.melonteam.framework.chat.elems;

import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.pb.im.IMTextElem;
import com.tencent.melonteam.log.MLog;

import java.io.IOException;

import okio.ByteString;

public class TextElem extends BaseElem {
    private static final String TAG = "ra.im.TextElem";
    /**
     * May be null: the no-argument constructor leaves it unset, and so does decoding a message
     * that has no content field.
     */
    private String mContent;

    public TextElem() {
        setType(ChatConstants.ElemType.ELEM_TYPE_TEXT);
    }

    public TextElem(String content) {
        this();
        mContent = content;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }

    @Override
    public byte[] toByteArray() {
        byte[] bytes = null;
        // TextUtils.isEmpty is true for both null and "", so either one produces a zero-length
        // array.
        if (!TextUtils.isEmpty(mContent)) {
            IMTextElem pbElem = new IMTextElem.Builder()
                    .content(ByteString.encodeUtf8(mContent))
                    .build();
            bytes = pbElem.encode();
        } else {
            bytes = new byte[0];
        }
        return bytes;
    }

    @Override
    public void parseFromByteArray(byte[] protoBytes) {
        // Empty input stores an empty string rather than null. Since empty content is sent
        // as zero bytes, an emptied text comes back as empty.
        if (protoBytes == null || protoBytes.length == 0) {
            mContent = "";
            return;
        }
        try {
            IMTextElem pbElem = IMTextElem.ADAPTER.decode(protoBytes);
            // A decoded message that lacks the content field sets the text to null, not to an
            // empty string.
            mContent = pbElem.content == null ? null : pbElem.content.utf8();
        } catch (IOException e) {
            e.printStackTrace();
            MLog.e(TAG, "parseFromByteArray error \n" + e);
            // On a decode failure the text becomes a fixed placeholder instead of keeping its
            // previous value.
            mContent = "[debug unknown what is this]";
        }
    }

    @Override
    public byte[] getExtensionBytes() {
        return new byte[0];
    }

    @Override
    public void parseExtensionBytes(byte[] protoBytes) {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TextElem textElem = (TextElem) o;

        // Only the content is compared, and no BaseElem fields are. A null-content element does
        // not equal its round-tripped copy, because that copy holds an empty string.
        return mContent != null ? mContent.equals(textElem.mContent) : textElem.mContent == null;

    }

    @Override
    public int hashCode() {
        return mContent != null ? mContent.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TextElem content:" + mContent;
    }
}
