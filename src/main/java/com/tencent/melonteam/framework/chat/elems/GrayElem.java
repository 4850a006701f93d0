/*
 * Element holding a text and two string lists, encoded as IMGaryElem. mContent maps to text,
 * mParamUrls to icon_list and mDisplayUrls to displayUids. parseFromByteArray reverses this
 * mapping, and the element keeps no extension data.
 */
package com.tencent.melonteam.framework.chat.elems;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.pb.im.IMGaryElem;
import com.tencent.melonteam.log.MLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GrayElem extends BaseElem {
    public static final String TAG = "ra.im.GrayElem";
    public static final String URL_PATTERN = "{$url}";
    public String mContent;
    /**
     * Starts as an empty list, so toByteArray can call addAll on a freshly built element.
     */
    public List<String> mParamUrls = new ArrayList<>();
    public List<String> mDisplayUrls = new ArrayList<>();

    public GrayElem() {
        super.setType(ChatConstants.ElemType.ELEM_TYPE_GRAY);
    }

    @Override
    public byte[] toByteArray() {
        IMGaryElem.Builder grayElemBuilder = new IMGaryElem.Builder();
        grayElemBuilder.text(mContent);
        // Copies the list contents into the builder's own lists; the element's lists are not
        // shared with the message.
        grayElemBuilder.icon_list.addAll(mParamUrls);
        grayElemBuilder.displayUids.addAll(mDisplayUrls);
        IMGaryElem grayElem = grayElemBuilder.build();
        return grayElem.encode();
    }

    @Override
    public void parseFromByteArray(byte[] bytes) {
        // Null or empty input returns early and leaves all fields unchanged.
        if (bytes == null || bytes.length == 0) {
            return;
        }
        try {
            // If decode throws, nothing has been assigned yet, so the old content remains.
            IMGaryElem grayElem = IMGaryElem.ADAPTER.decode(bytes);
            mContent = grayElem.text;
            // Both lists are replaced by the decoded message's list instances instead of being
            // copied into the existing ArrayLists.
            mParamUrls = grayElem.icon_list;
            mDisplayUrls = grayElem.displayUids;
        } catch (IOException e) {
            e.printStackTrace();
            MLog.e(TAG, "parseFromByteArray error \n" + e);
        }
    }

    @Override
    public byte[] getExtensionBytes() {
        return new byte[0];
    }

    @Override
    public void parseExtensionBytes(byte[] data) {

    }

    @Override
    public String toString() {
        return " mContent:" + mContent + " mParamUrls:" + mParamUrls + " mDisplayUrls:" + mDisplayUrls;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GrayElem grayElem = (GrayElem) o;

        // Compares text and both lists in order; the base type is not compared beyond the getClass
        // check.
        if (mContent != null ? !mContent.equals(grayElem.mContent) : grayElem.mContent != null) return false;
        if (mParamUrls != null ? !mParamUrls.equals(grayElem.mParamUrls) : grayElem.mParamUrls != null) return false;
        return mDisplayUrls != null ? mDisplayUrls.equals(grayElem.mDisplayUrls) : grayElem.mDisplayUrls == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals.
        int result = mContent != null ? mContent.hashCode() : 0;
        result = 31 * result + (mParamUrls != null ? mParamUrls.hashCode() : 0);
        result = 31 * result + (mDisplayUrls != null ? mDisplayUrls.hashCode() : 0);
        return result;
    }
}
