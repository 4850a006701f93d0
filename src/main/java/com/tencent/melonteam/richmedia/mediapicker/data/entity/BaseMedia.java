package com.tencent.melonteam.richmedia.mediapicker.data.entity;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

public class BaseMedia implements Serializable, Comparable<BaseMedia> {

    public String filePath;

    public String mediaName;

    public String extension;

    public String parentDir;

    public int mediaType;

    public long addTime;

    public long fileSize;

    public int id;

    /**
     * Subclasses that declare their own thumbnail field hide this one, and getDisplayUri reads
     * only this field.
     */
    public String mineType;

    public String thumbnail;

    public static final int TYPE_PIC = 1;

    public static final int TYPE_VIDEO = 3;

    public BaseMedia(String filePath, String mediaName, long addTime, int mediaType, long fileSize, int id, String parentDir) {
        this.filePath = filePath;
        this.mediaName = mediaName;
        // Keeps the dot and takes text from the last dot onward. For example, "a.b.png" gives
        // ".png", while "README", an empty name or a null name gives "".
        if (TextUtils.isEmpty(mediaName) || mediaName.indexOf(".") == -1){
            this.extension = "";
        }else{
            this.extension = mediaName.substring(mediaName.lastIndexOf("."), mediaName.length());
        }
        this.addTime = addTime;
        this.mediaType = mediaType;
        this.fileSize = fileSize;
        this.id = id;
        this.parentDir = parentDir;
    }

    @Override
    public int compareTo(BaseMedia media) {
        if (media == null){
            return -1;
        }
        return Long.compare(media.addTime, addTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        BaseMedia media = (BaseMedia) o;
        // Two items match on id and filePath even if their names, sizes or times differ.
        return id == media.id && filePath.equals(media.filePath);
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (filePath != null ? filePath.hashCode() : 0);
        result = 31 * result + (mediaName != null ? mediaName.hashCode() : 0);
        result = 31 * result + (extension != null ? extension.hashCode() : 0);
        result = 31 * result + (int) (addTime ^ (addTime >>> 32));
        result = 31 * result + mediaType;
        result = 31 * result + (int) (fileSize ^ (fileSize >>> 32));
        result = 31 * result + (parentDir != null ? parentDir.hashCode() : 0);
        result = 31 * result + (mineType != null ? mineType.hashCode() : 0);
        result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
        return result;
    }

    public Uri getFileUri(){
        return Uri.parse("file://" + filePath);
    }

    /**
     * A non-empty thumbnail path is preferred for display; otherwise it falls back to the file
     * path, which is what getFileUri always uses.
     */
    public Uri getDisplayUri(){
        if (TextUtils.isEmpty(this.thumbnail)){
            return Uri.parse("file://" + filePath);
        }else{
            return Uri.parse("file://" + this.thumbnail);
        }
    }
}
