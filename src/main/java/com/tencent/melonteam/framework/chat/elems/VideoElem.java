/*
 * Describes a video message element: the uploaded file's name, size, URL and MD5, its duration and
 * dimensions, and a cover image. toByteArray and parseFromByteArray move the server-facing fields
 * through IMPBVideoElem, which nests an IMPBFileElem. The local video and cover paths travel
 * separately, through getExtensionBytes and parseExtensionBytes, as a CustomDataArray whose
 * entries are tagged with elem_type 0 or 1. Because of this split, local paths never appear in the
 * encoded element.
 */
package com.tencent.melonteam.framework.chat.elems;

import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.pb.im.CustomDataArray;
import com.tencent.melonteam.framework.chat.pb.im.IMPBCustomData;
import com.tencent.melonteam.framework.chat.pb.im.IMPBFileElem;
import com.tencent.melonteam.framework.chat.pb.im.IMPBVideoElem;
import com.tencent.melonteam.log.MLog;

import java.io.IOException;

import okio.ByteString;

public class VideoElem extends BaseElem {
    public static final String TAG = "ra.im.VideoElem";

    public String mFileName;
    /**
     * Byte count of the file; it is 0 after parsing a message that omits the size.
     */
    public long mFileSize;
    public String mLocalFilePath; // 本地文件路径
    public String mUrl; // 文件上传成功后的下载链接
    public String mMd5;

    /**
     * Copied unchanged into the protobuf duration field; it is 0 after parsing when the field is
     * absent.
     */
    public long mDuration;

    /* 封面图 */
    public String mThumbLocalPath; // 本地文件路径
    /**
     * Written only when non-empty and read back exactly as decoded, so it can be null.
     */
    public String mThumbUrl;
    /**
     * Width and height fall back to 0 when the decoded message lacks them.
     */
    public int mVideoWidth;
    public int mVideoHeight;

    public VideoElem() {
        setType(ChatConstants.ElemType.ELEM_TYPE_VIDEO);
    }

    @Override
    public byte[] toByteArray() {
        IMPBFileElem.Builder fileBuilder = new IMPBFileElem.Builder();
        // An empty or null name leaves its field unset, so parsing returns null, not "". The URL
        // below behaves the same way.
        if (!TextUtils.isEmpty(mFileName)) {
            fileBuilder.file_name(ByteString.encodeUtf8(mFileName));
        }
        fileBuilder.file_size(mFileSize);
        // The MD5 is passed without an emptiness check, and unlike name and URL it is set as a
        // string rather than as UTF-8 bytes.
        fileBuilder.md5(mMd5);
        if (!TextUtils.isEmpty(mUrl)) {
            fileBuilder.url(ByteString.encodeUtf8(mUrl));
        }

        // The file part is nested here, so parseFromByteArray reads name, size, URL and MD5 back
        // through file_elem.
        IMPBVideoElem.Builder videoBuilder = new IMPBVideoElem.Builder()
                .file_elem(fileBuilder.build())
                .duration(mDuration)
                .video_width(mVideoWidth)
                .video_height(mVideoHeight);
        if (!TextUtils.isEmpty(mThumbUrl)) {
            videoBuilder.thumb_url(mThumbUrl);
        }

        IMPBVideoElem pbElem = videoBuilder.build();

        return pbElem.encode();
    }

    @Override
    public void parseFromByteArray(byte[] protoBytes) {
        // Null or empty input returns without touching any field, so earlier values stay in place.
        if (protoBytes == null || protoBytes.length == 0) {
            return;
        }

        try {
            IMPBVideoElem pbElem = IMPBVideoElem.ADAPTER.decode(protoBytes);
            mDuration = pbElem.duration == null ? 0 : pbElem.duration;
            // Expects the decoded message to carry file_elem, which toByteArray always sets.
            mFileName = pbElem.file_elem.file_name == null ? null : pbElem.file_elem.file_name.utf8();
            mFileSize = pbElem.file_elem.file_size == null ? 0 : pbElem.file_elem.file_size;
            mUrl = pbElem.file_elem.url == null ? null : pbElem.file_elem.url.utf8();
            mThumbUrl = pbElem.thumb_url;

            mVideoWidth = pbElem.video_width == null ? 0 : pbElem.video_width;
            mVideoHeight = pbElem.video_height == null ? 0 : pbElem.video_height;
            mMd5 = pbElem.file_elem.md5;
        } catch (IOException e) {
            // The decode throws before any assignment, so on error every field keeps its prior
            // value and the failure is only logged.
            e.printStackTrace();
            MLog.e(TAG, "parseFromByteArray error \n" + e);
        }
    }

    @Override
    public byte[] getExtensionBytes() {
        // Each non-empty local path becomes one IMPBCustomData entry. With neither path set the
        // array has no entries.
        CustomDataArray.Builder builder = new CustomDataArray.Builder();
        if (!TextUtils.isEmpty(mLocalFilePath)) {
            IMPBCustomData customData = new IMPBCustomData.Builder()
                    .elem_type(0)
                    .elem_data(ByteString.encodeUtf8(mLocalFilePath))
                    .build();
            builder.data_list.add(customData);
        }
        if (!TextUtils.isEmpty(mThumbLocalPath)) {
            IMPBCustomData customData = new IMPBCustomData.Builder()
                    .elem_type(1)
                    .elem_data(ByteString.encodeUtf8(mThumbLocalPath))
                    .build();
            builder.data_list.add(customData);
        }
        return builder.build().encode();
    }

    @Override
    public void parseExtensionBytes(byte[] protoBytes) {
        try {
            CustomDataArray customDataArray = CustomDataArray.ADAPTER.decode(protoBytes);
            // Entries of any other type are skipped. If a type repeats, each match overwrites the
            // field, so the last entry wins.
            if (customDataArray.data_list != null && customDataArray.data_list.size() > 0) {
                for (IMPBCustomData customData : customDataArray.data_list) {
                    // 0: 视频本地路径, 1: 封面图本地路径
                    if (customData.elem_type.intValue() == 0) {
                        mLocalFilePath = customData.elem_data.utf8();
                    } else if (customData.elem_type.intValue() == 1) {
                        mThumbLocalPath = customData.elem_data.utf8();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "VideoElem mFileName=" + mFileName + " mFileSize=" + mFileSize
                + " mLocalFilePath=" + mLocalFilePath + " mUrl=" + mUrl + " mDuration="
                + mDuration + " mVideoWidth=" + mVideoWidth + " mVideoHeight="
                + mVideoHeight + " mThumbLocalPath=" + mThumbLocalPath
                + " mThumbUrl=" + mThumbUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoElem videoElem = (VideoElem) o;

        if (mFileSize != videoElem.mFileSize) return false;
        if (mDuration != videoElem.mDuration) return false;
        if (mVideoWidth != videoElem.mVideoWidth) return false;
        if (mVideoHeight != videoElem.mVideoHeight) return false;
        // Local paths are compared along with server fields, so two elements for the same upload
        // differ if their local paths differ.
        if (mFileName != null ? !mFileName.equals(videoElem.mFileName) : videoElem.mFileName != null) return false;
        if (mLocalFilePath != null ? !mLocalFilePath.equals(videoElem.mLocalFilePath) : videoElem.mLocalFilePath != null)
            return false;
        if (mUrl != null ? !mUrl.equals(videoElem.mUrl) : videoElem.mUrl != null) return false;
        if (mThumbLocalPath != null ? !mThumbLocalPath.equals(videoElem.mThumbLocalPath) : videoElem.mThumbLocalPath != null)
            return false;
        if (mThumbUrl != null ? !mThumbUrl.equals(videoElem.mThumbUrl) : videoElem.mThumbUrl != null) return false;
        return mMd5 != null ? mMd5.equals(videoElem.mMd5) : videoElem.mMd5 == null;

    }

    @Override
    public int hashCode() {
        int result = mFileName != null ? mFileName.hashCode() : 0;
        // Folds the 64-bit size into an int by XORing its high half into its low half. For a size
        // of 5 the high half is 0, so the term is 5.
        result = 31 * result + (int) (mFileSize ^ (mFileSize >>> 32));
        result = 31 * result + (mLocalFilePath != null ? mLocalFilePath.hashCode() : 0);
        result = 31 * result + (mUrl != null ? mUrl.hashCode() : 0);
        result = 31 * result + (int) (mDuration ^ (mDuration >>> 32));
        result = 31 * result + (mThumbLocalPath != null ? mThumbLocalPath.hashCode() : 0);
        result = 31 * result + (mThumbUrl != null ? mThumbUrl.hashCode() : 0);
        result = 31 * result + mVideoWidth;
        result = 31 * result + mVideoHeight;
        result = 31 * result + (mMd5 != null ? mMd5.hashCode() : 0);
        return result;
    }
}
