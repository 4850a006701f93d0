/*
 * Reads an image's EXIF orientation as degrees and rotates bitmaps to match. getRotatedImageUri
 * combines the two. When rotation is needed, it inserts a rotated copy into the media store and
 * returns that copy's URI. Otherwise it returns a file URI for the original.
 */
package com.tencent.rapidapp.mediapicker.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class ImageUtils {

    private ImageUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取图片角度
     *
     * @param path 文件路径
     * @return 角度
     */
    public static int readExifRotation(String path) {
        // If the EXIF data can't be read, orientation stays normal and the result is 0. Mirrored
        // orientations also fall through the switch to 0.
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        int rotate = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;
        }
        return rotate;
    }

    /**
     * 根据角度旋转图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The input bitmap is recycled after copying, so callers must not use it afterwards. A
        // 90-degree turn of a 400x300 bitmap gives 300x400.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return newBitmap;
    }

    public static Uri getRotatedImageUri(Activity activity, String imagePath) {
        int rotation = ImageUtils.readExifRotation(imagePath);
        if (rotation != 0) {
            // Decodes the full-resolution image before rotating, so memory use grows with the
            // image size.
            Bitmap originBitamp = BitmapFactory.decodeFile(imagePath);
            Bitmap rotatedBitmap = ImageUtils.rotateBitmap(originBitamp, rotation);
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), rotatedBitmap, null, null);
            return Uri.parse(path);
        } else {
            return Uri.fromFile(new File(imagePath));
        }
    }

    public static Bitmap decodeRotatedBitmap(String imagePath, int degree) {
        return rotateBitmap(BitmapFactory.decodeFile(imagePath), degree);
    }
}
