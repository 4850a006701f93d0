/*
 * Reads image and video thumbnail rows from the media store into Thumbnail lists keyed by the
 * original media id. findThumbnailPath searches such a list by id. getVideoCoverFile returns a
 * cached JPEG cover for a video. It reuses a non-empty cached file, or otherwise builds a new one
 * from the frame that extractVideoFrame pulls with MediaMetadataRetriever. The projection arrays
 * fix which columns each media-store query returns.
 */
package com.tencent.rapidapp.mediapicker.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import com.tencent.melonteam.log.MLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.tencent.melonteam.richmedia.mediapicker.data.entity.Thumbnail;
import com.tencent.melonteam.richmedia.mediapicker.utils.FileUtils;

public class MediaUtils2 {

    static String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID};

    /**
     * Only DATA and IMAGE_ID are read back from these columns in listImageThumbnails.
     */
    static String[] IMAGE_THUMB_PROJECTION = {
            MediaStore.Images.Thumbnails._ID,
            MediaStore.Images.Thumbnails.DATA,
            MediaStore.Images.Thumbnails.IMAGE_ID};

    static String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION};

    static String[] THUMB_PROJECTION = {
            MediaStore.Video.Thumbnails._ID,
            MediaStore.Video.Thumbnails.DATA,
            MediaStore.Video.Thumbnails.VIDEO_ID};

    /**
     * Never returns null. Any exception during the query or the loop returns the rows collected so
     * far, which may be none, and the cursor is closed in finally.
     */
    public static List<Thumbnail> listImageThumbnails(Context ctx) {
        List<Thumbnail> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = ctx.getContentResolver().query(
                    MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    IMAGE_THUMB_PROJECTION, null, null, null);
            // IMAGE_ID links each thumbnail file to its original image, and findThumbnailPath
            // later matches on it.
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                int imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
                Thumbnail thumbnail = new Thumbnail(imageId, data);
                list.add(thumbnail);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Same pattern as listImageThumbnails, but on video thumbnails, keyed by VIDEO_ID.
     */
    public static List<Thumbnail> listVideoThumbnails(Context ctx) {
        List<Thumbnail> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = ctx.getContentResolver().query(
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    THUMB_PROJECTION, null, null, null);
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                int videoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Thumbnails.VIDEO_ID));
                Thumbnail thumbnail = new Thumbnail(videoId, data);
                list.add(thumbnail);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Linear scan that returns the first matching entry. It compares against mediaId for any
     * Thumbnail, and returns an empty string instead of null when nothing matches.
     */
    public static String findThumbnailPath(int videoId, List<Thumbnail> thumbnailModel) {
        for (Thumbnail model : thumbnailModel) {
            if (model.mediaId == videoId) {
                return model.thumbnail;
            }
        }
        return "";
    }

    /**
     * The cover is cached as <base>_<path hash>_Cover.jpeg in a "mediapicker" folder under the external cache
     * dir. If that dir is unavailable, it falls back to the video's own folder. A missing video
     * throws IllegalArgumentException; other failures return null.
     */
    public static File getVideoCoverFile(Context context, String videoPath) {
        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            throw new IllegalArgumentException("file not exit");
        }
        File coverDir = context.getExternalCacheDir();
        // An absent or missing external cache dir falls back to the video's parent folder, and the
        // mediapicker subfolder is added under whichever base was chosen.
        if (coverDir == null || !coverDir.exists()) {
            coverDir = videoFile.getParentFile();
        }
        coverDir = new File(coverDir.getAbsoluteFile() + File.separator + "mediapicker");
        if (!coverDir.exists()) {
            if (!coverDir.mkdirs()) {
                MLog.e("MediaUtils", "mkdirs failed: " + coverDir);
                return null;
            }
        }
        // The cover name combines the base name with a hash of the video's absolute path, so
        // videos with the same base name in different folders or with different extensions
        // get their own covers.
        String baseName = getBaseName(videoFile);
        String pathHash = Integer.toHexString(videoFile.getAbsolutePath().hashCode());
        File imageFile = new File(coverDir.getAbsolutePath() + File.separator + baseName + "_" + pathHash + "_Cover.jpeg");
        // A non-empty cover that already exists is reused without decoding the video again. A
        // zero-length leftover is deleted below and then regenerated.
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile;
        }
        if (imageFile.exists() && !imageFile.delete()) {
            MLog.e("MediaUtils", "delete imageFile failed: " + imageFile);
            return null;
        }
        Bitmap coverImage = extractVideoFrame(videoPath);
        if (coverImage == null) {
            return null;
        }
        // Success is judged only by the file afterwards: it must exist and be non-empty, otherwise
        // null is returned.
        FileUtils.saveBitmap(context, coverImage, Bitmap.CompressFormat.JPEG, imageFile);
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile;
        }
        MLog.e("MediaUtils", "genVideoCoverFile failed!");
        return null;
    }

    // 文件名中第一个"."之前的部分
    private static final String getBaseName(File file) {
        // Keeps the text before the first dot: "clip.final.mp4" gives "clip", and ".hidden" gives
        // an empty string.
        return file.getName().split("\\.")[0];
    }

    public static Bitmap extractVideoFrame(String localVideoUrl) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(localVideoUrl);
            // With no time argument, the retriever picks a representative frame itself.
            Bitmap coverImage = retriever.getFrameAtTime();
            return coverImage;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
