/*
 * Adds crop path, location, size and orientation to a media item. equals first needs the exact
 * same class and a matching id and path from the parent, then compares each of these extra fields.
 * hashCode extends the parent hash with the same fields.
 */
package com.tencent.melonteam.richmedia.mediapicker.data.entity;

public class Image extends BaseMedia {

    public String cropPath;

    public double longitude;

    public double latitude;

    public int imageWidth;

    public int imageHeight;

    public int imageOrientation;

    public Image(String filePath, String mediaName, long addTime, int mediaType, long fileSize, int id, String parentDir) {
        super(filePath, mediaName, addTime, mediaType, fileSize, id, parentDir);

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

        Image image = (Image) o;
        // Double.compare treats NaN as equal to NaN but 0.0 and -0.0 as different, unlike ==.
        if (Double.compare(image.longitude, longitude) != 0){
            return false;
        }
        if (Double.compare(image.latitude, latitude) != 0){
            return false;
        }

        if (imageWidth != image.imageWidth){
            return false;
        }

        if (imageHeight != image.imageHeight){
            return false;
        }

        if (imageOrientation != image.imageOrientation){
            return false;
        }

        // cropPath is compared null-safely: two nulls match, while a null and a non-null do not.
        return cropPath != null ? cropPath.equals(image.cropPath) : image.cropPath == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        long temp;
        // Each double is hashed from its bit pattern, with the high and low 32 bits XOR-folded
        // into one int.
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + imageWidth;
        result = 31 * result + imageHeight;
        result = 31 * result + imageOrientation;
        result = 31 * result + (cropPath != null? cropPath.hashCode() : 0);

        return result;
    }
}
