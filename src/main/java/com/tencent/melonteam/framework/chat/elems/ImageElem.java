/*
 * Image message element. It holds a local path, a file name, the md5 of the original file and a
 * list of IMImage variants, each with a type, size and url. toByteArray encodes one IMImageObject
 * per variant and attaches the md5 only to ORIGINAL entries; parseFromByteArray rebuilds the list
 * from the decoded objects. The local path travels separately as extension bytes. Both public
 * constructors start the list with a single ORIGINAL entry, either for a local file or for a
 * remote QQ gif url.
 */
package com.tencent.melonteam.framework.chat.elems;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.melonteam.framework.chat.ChatConstants;
import com.tencent.melonteam.framework.chat.pb.im.IMImageElem;
import com.tencent.melonteam.framework.chat.pb.im.IMImageObject;
import com.tencent.melonteam.framework.chat.pb.im.ImageType;
import com.tencent.melonteam.log.MLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;
import hms.protocol.BoolDefaults;

public class ImageElem extends BaseElem {

    private static final String TAG = "ra.im..ImageElem";

    public String path;                    // 本地路径
    public String fileName;                // 对应文件名
    /**
     * One entry per image variant. getSrcImageUrl looks up the first entry typed ORIGINAL.
     */
    public List<IMImage> imageList = new ArrayList<>();
    public boolean sendOriginImage = true; // 点击发送时，选择发送原图
    public boolean isQQGif = false;        // 是否是qq的动图，跟Android的动图（gif）不同的概念
    public String md5; // 原图文件的md5

    public ImageElem() {
        super.setType(ChatConstants.ElemType.ELEM_TYPE_IMAGE);
    }

    /**
     * For a local picture: isQQGif is false, and the ORIGINAL entry has no url until
     * setSrcImageUrl is called.
     */
    public ImageElem(@NonNull String path, int width, int height) {
        this(path, width, height, false, null);
    }

    /**
     * For a remote QQ gif: there is no local path, and the url goes straight onto the ORIGINAL
     * entry.
     */
    public ImageElem(int width, int height, @NonNull String gifUrl) {
        this(null, width, height, true, gifUrl);
    }

    private ImageElem(@Nullable String path, int width, int height, boolean isGif, @Nullable String gifUrl) {
        super.setType(ChatConstants.ElemType.ELEM_TYPE_IMAGE);
        this.path = path;
        this.isQQGif = isGif;
        IMImage original = new IMImage(ImageType.ORIGINAL);
        // An empty url leaves original.url null, the same as the local-file case.
        if (!TextUtils.isEmpty(gifUrl)) {
            original.url = gifUrl;
        }
        original.width = width;
        original.height = height;
        imageList.add(original);
    }

    /**
     * The stored md5 is written out only on ORIGINAL entries when toByteArray runs.
     */
    public void setImageFileMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * Sets the url on every ORIGINAL entry, not only the first; if there is no ORIGINAL entry,
     * nothing changes.
     */
    public void setSrcImageUrl(String url) {
        if (imageList.size() > 0) {
            for (IMImage image : imageList) {
                if (image.type == ImageType.ORIGINAL) {
                    image.url = url;
                }
            }
        }
    }

    /**
     * Returns the first ORIGINAL entry's url, or null if the list has no ORIGINAL entry.
     */
    public String getSrcImageUrl() {
        for (IMImage image : imageList) {
            if (image.type == ImageType.ORIGINAL) {
                return image.url;
            }
        }
        return null;
    }

    @Override
    public byte[] toByteArray() {
        // 生成内置的消息对象
        IMImageElem.Builder imElemBuilder = new IMImageElem.Builder();
        // The flag is sent as the integer 1 or 0; parseFromByteArray treats only 1 as true.
        imElemBuilder.send_orgin_image(sendOriginImage ? 1 : 0);
        if (!TextUtils.isEmpty(fileName)) {
            imElemBuilder.file_name(ByteString.encodeUtf8(fileName));
        }
        imElemBuilder.is_gif(isQQGif);
        // Builds one IMImageObject per list entry and keeps the list order.
        for (IMImage iPhoneElemImagesInfo : imageList) {
            IMImageObject.Builder odbImageInfoBuilder = new IMImageObject.Builder();
            odbImageInfoBuilder.image_type(iPhoneElemImagesInfo.type);
            odbImageInfoBuilder.width(iPhoneElemImagesInfo.width);
            odbImageInfoBuilder.height(iPhoneElemImagesInfo.height);
            // An empty url is not encoded, so it decodes as null.
            if (!TextUtils.isEmpty(iPhoneElemImagesInfo.url)) {
                odbImageInfoBuilder.url(ByteString.encodeUtf8(iPhoneElemImagesInfo.url));
            }
            // md5 is attached only to ORIGINAL entries, and only when it is not empty.
            if (iPhoneElemImagesInfo.type == ImageType.ORIGINAL && !TextUtils.isEmpty(md5)) {
                odbImageInfoBuilder.md5(md5);
            }
            imElemBuilder.url_list.add(odbImageInfoBuilder.build());
        }
        IMImageElem imImageElem = imElemBuilder.build();
        return imImageElem.encode();
    }

    @Override
    public void parseFromByteArray(byte[] bytes) {
        try {
            IMImageElem imImageElem = IMImageElem.ADAPTER.decode(bytes);
            // An absent field or any value other than 1 gives false; for example, a payload
            // without send_orgin_image turns the default true into false.
            sendOriginImage = imImageElem.send_orgin_image != null && imImageElem.send_orgin_image == 1;
            fileName = imImageElem.file_name == null? null : imImageElem.file_name.utf8();
            // A missing is_gif decodes as false.
            isQQGif = BoolDefaults.orDefault(imImageElem.is_gif, false);
            // Clearing first keeps the constructor's ORIGINAL entry, or entries from an earlier
            // parse, from staying alongside the decoded ones.
            if (!imageList.isEmpty()) {
                imageList.clear();
            }
            for (IMImageObject imImageObject : imImageElem.url_list) {
                // A variant with no image_type is treated as ORIGINAL.
                IMImage iPhoneElemImagesInfo = new IMImage(imImageObject.image_type == null ? ImageType.ORIGINAL : imImageObject.image_type);
                iPhoneElemImagesInfo.width = imImageObject.width == null ? 0 : imImageObject.width;
                iPhoneElemImagesInfo.height = imImageObject.height == null ? 0 : imImageObject.height;
                iPhoneElemImagesInfo.url = imImageObject.url == null ? null : imImageObject.url.utf8();
                // md5 is read from ORIGINAL entries; if there are several, the last one wins.
                if (iPhoneElemImagesInfo.type == ImageType.ORIGINAL) {
                    md5 = imImageObject.md5;
                }
                imageList.add(iPhoneElemImagesInfo);
            }
        } catch (IOException e) {
            // decode is the first call, so a decode failure leaves every field as it was.
            e.printStackTrace();
            MLog.e(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public byte[] getExtensionBytes() {
        // An empty path yields a zero-length array, which parseExtensionBytes turns back into "".
        if (!TextUtils.isEmpty(path)) {
            try {
                return path.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return new byte[0];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ImageElem imageElem = (ImageElem) o;

        // Compares the send flag, path, file name, variant list and md5. The list comparison uses
        // IMImage.equals and depends on order.
        if (sendOriginImage != imageElem.sendOriginImage) return false;
        if (path != null ? !path.equals(imageElem.path) : imageElem.path != null) return false;
        if (fileName != null ? !fileName.equals(imageElem.fileName) : imageElem.fileName != null) return false;
        if (imageList != null ? !imageList.equals(imageElem.imageList) : imageElem.imageList != null) return false;
        return md5 != null ? md5.equals(imageElem.md5) : imageElem.md5 == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares.
        int result = path != null ? path.hashCode() : 0;
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        result = 31 * result + (sendOriginImage ? 1 : 0);
        result = 31 * result + (imageList != null ? imageList.hashCode() : 0);
        result = 31 * result + (md5 != null ? md5.hashCode() : 0);
        return result;
    }

    @Override
    public void parseExtensionBytes(byte[] data) {
        try {
            // Restores path from UTF-8; a zero-length array gives an empty string.
            path = new String(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return new StringBuffer("ImageElem{")
                .append("path='").append(path).append('\'')
                .append(", fileName='").append(fileName).append('\'')
                .append(", sendOriginImage=").append(sendOriginImage)
                .append(", imageList=").append(imageList)
                .append(", md5='").append(md5).append('\'')
                .append('}')
                .toString();
    }

    /**
     * One size variant of an image: its type, url and pixel dimensions.
     */
    public static class IMImage {
        public ImageType type;         // 图片类型
        public String url;             // 图片url
        public long width;             // 宽度
        public long height;            // 高度
        /**
         * Not set or encoded by ImageElem, but it takes part in equals and hashCode.
         */
        public String uuid;

        public IMImage(ImageType type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "IMImage "
                    + "type:" + type
                    + " url:" + url
                    + " width:" + width
                    + " height:" + height;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            IMImage iMImage = (IMImage) o;

            if (width != iMImage.width) return false;
            if (height != iMImage.height) return false;
            // ImageType values are compared by identity, so null matches only null.
            if (type != iMImage.type) return false;
            if (url != null ? !url.equals(iMImage.url) : iMImage.url != null) return false;
            return uuid != null ? uuid.equals(iMImage.uuid) : iMImage.uuid == null;

        }

        @Override
        public int hashCode() {
            // Hashes the same five fields as equals; each long dimension is folded by XORing its
            // high and low halves.
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (url != null ? url.hashCode() : 0);
            result = 31 * result + (int) (width ^ (width >>> 32));
            result = 31 * result + (int) (height ^ (height >>> 32));
            result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
            return result;
        }
    }
}
