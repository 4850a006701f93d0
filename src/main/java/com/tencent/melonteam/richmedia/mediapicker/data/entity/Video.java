/*
 * Adds a video's duration, crop, compress and thumbnail paths, size, rotation and location to a
 * media item. Only duration is set by the constructor; the other fields are public and assigned
 * directly. equals needs the exact same class and the parent's id and path match, then compares
 * every extra field. hashCode folds the same fields into the parent hash.
 */
package com.tencent.melonteam.richmedia.mediapicker.data.entity;

public class Video extends BaseMedia{


    public String cropPath;

    /**
     * This field hides BaseMedia.thumbnail. Code holding a BaseMedia reference, including
     * getDisplayUri, sees the parent's field and not this one.
     */
    public String thumbnail;

    public int videoWidth;

    public int videoHeight;

    public long duration;

    public double longitude;

    public double latitude;

    public int rotation;

    public String compressPath;

    public Video(String filePath, String mediaName, long addTime, int mediaType, long fileSize, int id, String parentDir, long duration) {
        super(filePath, mediaName, addTime, mediaType, fileSize, id, parentDir);
        this.duration = duration;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }

        if (!super.equals(o)){
            return false;
        }

        Video video = (Video) o;
        // Double.compare makes NaN equal to NaN but keeps 0.0 and -0.0 apart.
        if (Double.compare(video.longitude, longitude) != 0){
            return false;
        }
        if (Double.compare(video.latitude, latitude) != 0){
            return false;
        }

        if (videoWidth != video.videoWidth){
            return false;
        }
        if (videoHeight != video.videoHeight){
            return false;
        }
        if (duration != video.duration){
            return false;
        }
        if (rotation != video.rotation){
            return false;
        }

        // The three path fields are compared null-safely, so two nulls match but a null and a
        // value do not.
        if (thumbnail != null ? !thumbnail.equals(video.thumbnail) : video.thumbnail != null) {
            return false;
        }
        if (cropPath != null ? !cropPath.equals(video.cropPath) : video.cropPath != null) {
            return false;
        }
        return compressPath != null ? compressPath.equals(video.compressPath) : video.compressPath == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        long temp;
        // Each coordinate's bit pattern is split into high and low halves and XORed into one int
        // before mixing.
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + videoWidth;
        result = 31 * result + videoHeight;
        result = 31 * result + (thumbnail != null? thumbnail.hashCode() : 0);
        result = 31 * result + (cropPath != null ? cropPath.hashCode() : 0);
        result = 31 * result + (compressPath != null ? compressPath.hashCode() : 0);
        // The long duration is folded the same way as the doubles, high 32 bits XOR low 32 bits.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + rotation;

        return result;
    }
}
