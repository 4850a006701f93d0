/*
 * Audio message element. toByteArray puts the file name, size, md5 and url into an IMPBFileElem,
 * wraps it in an IMPBAudioElem together with the duration, and encodes it; parseFromByteArray
 * reads the same fields back. The local file path is not part of that payload and travels
 * separately as UTF-8 extension bytes. The constructor fixes the element type to audio.
 */
package com.tencent.melonteam.framework.chat.elems;

import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.pb.im.IMPBAudioElem;
import com.tencent.melonteam.framework.chat.pb.im.IMPBFileElem;
import com.tencent.melonteam.log.MLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okio.ByteString;

public class AudioElem extends BaseElem {

    private static final String TAG = "AudioElem";

    public String mFileName;    // 文件名，可选
    public long mFileSize;     // 文件大小，可选
    /**
     * Kept only through getExtensionBytes and parseExtensionBytes, never in the protobuf payload.
     */
    public String mLocalFilePath;
    public String mUrl;         // 文件在IM服务器上的下载地址
    public long mDuration;  // 音频时长
    public String mMd5;

    public AudioElem() {
        super.setType(ChatConstants.ElemType.ELEM_TYPE_AUDIO);
    }

    @Override
    public byte[] toByteArray() {
        IMPBFileElem.Builder fileElemBuilder = new IMPBFileElem.Builder();
        // A null or empty name is left unset, so decoding gives null for it, not an empty string.
        if (!TextUtils.isEmpty(mFileName)) {
            fileElemBuilder.file_name(ByteString.encodeUtf8(mFileName));
        }
        fileElemBuilder.file_size(mFileSize);
        fileElemBuilder.md5(mMd5);
        // Same rule as the name: an empty url is not encoded and decodes as null.
        if (!TextUtils.isEmpty(mUrl)) {
            fileElemBuilder.url(ByteString.encodeUtf8(mUrl));
        }
        IMPBFileElem fileElem = fileElemBuilder.build();
        IMPBAudioElem audioElem = new IMPBAudioElem.Builder().file_elem(fileElem).duration(mDuration).build();
        return audioElem.encode();
    }

    @Override
    public void parseFromByteArray(byte[] bytes) {
        // Null or empty input returns early and leaves every field unchanged.
        if (bytes == null || bytes.length == 0) {
            return;
        }

        try {
            IMPBAudioElem audioElem = IMPBAudioElem.ADAPTER.decode(bytes);
            // Missing numeric fields map to 0 and missing strings to null; for example, a
            // file_elem holding only a url decodes to name null, size 0 and duration 0.
            mDuration = audioElem.duration == null ? 0 : audioElem.duration;
            mFileName = audioElem.file_elem.file_name == null ? null :
                    audioElem.file_elem.file_name.utf8();
            mFileSize = audioElem.file_elem.file_size == null ? 0 : audioElem.file_elem.file_size;
            mUrl = audioElem.file_elem.url == null ? null : audioElem.file_elem.url.utf8();
            mMd5 = audioElem.file_elem.md5;
        } catch (IOException e) {
            e.printStackTrace();
            MLog.e(TAG, "parseFromByteArray error \n" + e);
        }
    }

    @Override
    public byte[] getExtensionBytes() {
        // An empty path yields a zero-length array, which parseExtensionBytes turns back into ""
        // rather than null.
        if (!TextUtils.isEmpty(mLocalFilePath)) {
            try {
                return mLocalFilePath.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return new byte[0];
    }

    @Override
    public void parseExtensionBytes(byte[] data) {
        try {
            // Decodes the whole array as UTF-8 and replaces mLocalFilePath; a zero-length array
            // gives an empty string.
            mLocalFilePath = new String(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AudioElem audioElem = (AudioElem) o;

        // Compares all six audio fields, including the local path that is not encoded. The base
        // type is not compared, but the getClass check already requires both objects to be
        // AudioElem.
        if (mFileSize != audioElem.mFileSize) return false;
        if (mDuration != audioElem.mDuration) return false;
        if (mFileName != null ? !mFileName.equals(audioElem.mFileName) : audioElem.mFileName != null) return false;
        if (mLocalFilePath != null ? !mLocalFilePath.equals(audioElem.mLocalFilePath) : audioElem.mLocalFilePath != null)
            return false;
        if (mUrl != null ? !mUrl.equals(audioElem.mUrl) : audioElem.mUrl != null) return false;
        return mMd5 != null ? mMd5.equals(audioElem.mMd5) : audioElem.mMd5 == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals; longs are folded by XORing their high and low
        // halves.
        int result = mFileName != null ? mFileName.hashCode() : 0;
        result = 31 * result + (int) (mFileSize ^ (mFileSize >>> 32));
        result = 31 * result + (mLocalFilePath != null ? mLocalFilePath.hashCode() : 0);
        result = 31 * result + (mUrl != null ? mUrl.hashCode() : 0);
        result = 31 * result + (int) (mDuration ^ (mDuration >>> 32));
        result = 31 * result + (mMd5 != null ? mMd5.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuffer("AudioElem{")
                .append("mFileName='").append(mFileName).append('\'')
                .append(", mFileSize=").append(mFileSize)
                .append(", mLocalFilePath='").append(mLocalFilePath).append('\'')
                .append(", mUrl='").append(mUrl).append('\'')
                .append(", mDuration=").append(mDuration)
                .append(", mMd5='").append(mMd5).append('\'')
                .append('}')
                .toString();
    }
}
