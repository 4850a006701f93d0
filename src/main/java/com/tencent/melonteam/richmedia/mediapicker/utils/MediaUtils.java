/*
 * Helpers that turn MediaStore ids or video file paths into thumbnails, cover frames, duration
 * labels and compressed copies. The file-producing methods share one scheme: a "mediapicker"
 * folder under the app's external cache, or under the video's own directory when that cache is
 * unavailable, holding names built by getFileName. A non-empty existing file is reused, an empty
 * one is deleted and regenerated, and failures return null or report false instead of throwing.
 * The only exception is the IllegalArgumentException thrown when the source video is missing.
 */
package com.tencent.melonteam.richmedia.mediapicker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.melonteam.log.MLog;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Thumbnail;
import com.tencent.melonteam.richmedia.mediapicker.data.entity.Video;
import com.tencent.melonteam.richmedia.videoclipper.transcoder.MediaTranscoder;
import com.tencent.melonteam.richmedia.videoclipper.transcoder.format.MediaFormatStrategyPresets;

import java.io.File;
import java.util.List;

public class MediaUtils {

    /**
     * 获取缩略图路径
     */
    public static String getThumbPath(int id, List<Thumbnail> thumbnails) {
        // Linear scan in list order, where the first Thumbnail whose mediaId equals id wins.
        for (Thumbnail thumbnail : thumbnails) {
            if (thumbnail.mediaId == id) {
                return thumbnail.thumbnail;
            }
        }
        // An empty string, not null, signals that no thumbnail was found.
        return "";
    }

    /**
     * 获取图片缩略图
     */
    public static Bitmap getImageThumb(Context context, int mediaId) {
        Bitmap bitmap = null;
        try {
            // Any Throwable from the MediaStore call is logged, and the method then returns null.
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), mediaId, MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap getVideoThumbBitmap(Context context, int id) {
        Bitmap bitmap = null;
        try {
            // Same behaviour as getImageThumb but for a video _ID, returning null on failure.
            bitmap = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id,
                    MediaStore.Video.Thumbnails.MINI_KIND, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap getVideoThumbBitmap(String filePath) {
        // Defaults to MINI_KIND.
        return getVideoThumbBitmap(filePath, MediaStore.Video.Thumbnails.MINI_KIND);
    }

    /**
     * @param kind     {@link MediaStore.Video.Thumbnails#MICRO_KIND} or {@link MediaStore.Video.Thumbnails#MINI_KIND} or {@link MediaStore.Video.Thumbnails#FULL_SCREEN_KIND}
     */
    public static Bitmap getVideoThumbBitmap(String filePath, int kind) {
        // Decodes a frame from the file itself rather than going through MediaStore.
        return ThumbnailUtils.createVideoThumbnail(filePath, kind);
    }

    public static File getVideoThumbFile(Context context, String filePath) {
        return getVideoThumbFile(context, filePath, MediaStore.Video.Thumbnails.MINI_KIND);
    }

    /**
     * The cache name is the text before the first dot, a hash of the full path, and kind, so
     * "clip.mp4" and "clip.mov" in another folder get separate files.
     */
    public static File getVideoThumbFile(Context context, String filePath, int kind) {
        // A missing source throws instead of returning null, unlike every other failure in this
        // method.
        File videoFile = new File(filePath);
        if (!videoFile.exists()) {
            throw new IllegalArgumentException("file not exit");
        }
        // If external storage is unavailable, the cache folder is created next to the video
        // instead.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null || !externalCacheDir.exists()) {
            externalCacheDir = videoFile.getParentFile();
        }

        File dir = new File(externalCacheDir.getAbsoluteFile() + File.separator + "mediapicker");
        if (!dir.exists() && !dir.mkdirs()) {
            MLog.e("MediaUtils", "mkdir failed: " + dir);
            return null;
        }
        String fileName = getFileName(videoFile);
        File imageFile = new File(dir.getAbsolutePath() + File.separator + fileName + kind + "_Thumb.jpeg");
        // Cache hit: a non-empty file from an earlier call is returned without decoding again.
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile;
        }
        // A zero-length file left by a failed earlier write is removed before regenerating it.
        if (imageFile.exists() && !imageFile.delete()) {
            MLog.e("MediaUtils", "delete imageFile failed: " + imageFile);
            return null;
        }
        Bitmap bitmap = getVideoThumbBitmap(filePath, kind);
        if (bitmap == null) {
            return null;
        }
        // Success is judged by checking the file afterwards, not by any result from saveBitmap.
        FileUtils.saveBitmap(context, bitmap, Bitmap.CompressFormat.JPEG, imageFile);
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile;
        }
        MLog.e("MediaUtils", "genVideoCoverFile failed!");
        return null;
    }

    /**
     * Grabs a frame with MediaMetadataRetriever. It returns null if the source cannot be opened or
     * any Throwable occurs.
     */
    public static Bitmap getVideoCoverBitmap(String filePath) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(filePath);
            // With no time argument, the retriever picks a representative frame.
            return retriever.getFrameAtTime();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // release runs even after the successful return above.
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

    /**
     * Same caching, fallback and failure rules as getVideoThumbFile, but the bitmap comes from
     * getVideoCoverBitmap.
     */
    public static File getVideoCoverFile(Context context, String filePath) {
        File videoFile = new File(filePath);
        if (!videoFile.exists()) {
            throw new IllegalArgumentException("file not exit");
        }
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null || !externalCacheDir.exists()) {
            externalCacheDir = videoFile.getParentFile();
        }

        File dir = new File(externalCacheDir.getAbsoluteFile() + File.separator + "mediapicker");
        if (!dir.exists() && !dir.mkdirs()) {
            MLog.e("MediaUtils", "mkdirs failed: " + dir);
            return null;
        }
        String fileName = getFileName(videoFile);
        // The cover has no kind in its name, so there is only one cover per video path.
        File imageFile = new File(dir.getAbsolutePath() + File.separator + fileName + "_Cover.jpeg");
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile;
        }
        if (imageFile.exists() && !imageFile.delete()) {
            MLog.e("MediaUtils", "delete imageFile failed: " + imageFile);
            return null;
        }
        Bitmap bitmap = getVideoCoverBitmap(filePath);
        if (bitmap == null) {
            return null;
        }
        FileUtils.saveBitmap(context, bitmap, Bitmap.CompressFormat.JPEG, imageFile);
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile;
        }
        MLog.e("MediaUtils", "genVideoCoverFile failed!");
        return null;
    }

    private static final String getFileName(final File file) {
        // Keeps the text before the first dot: "clip.v2.mp4" gives "clip", ".mp4" gives "", and a
        // name with no dot is kept whole. A hash of the full path is appended to keep names apart.
        return file.getName().split("\\.")[0] + "_" + Integer.toHexString(file.getAbsolutePath().hashCode());
    }

    /**
     * Converts milliseconds to whole seconds, truncating. For example, 3725000 ms gives 3725 s,
     * which is 1 h 2 min 5 s, so "01:02:05". 125000 ms gives "02:05".
     */
    public static final String getVideoDurationStr(long duration) {
        int totalSeconds = (int) (duration / 1000);
        // Hours appear only from 3600 s up. Below that, the % 60 on minutes has no effect because
        // minutes stay under 60.
        if (totalSeconds >= 3600) { // 超过一个小时
            int hours = totalSeconds / 3600;
            int minutes = totalSeconds / 60 % 60;
            int seconds = totalSeconds % 60;
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            int minutes = totalSeconds / 60 % 60;
            int seconds = totalSeconds % 60;
            return String.format("%02d:%02d", minutes, seconds);
        }
    }


    /**
     * 压缩视频
     */
    public static void compressVideo(Context context, Video video, CompressListener listener) {
        //文件是否存在
        if (video == null) {
            // A null video returns without calling listener. Every other path calls it exactly
            // once.
            return;
        }
        File videoFile = new File(video.filePath);
        if (!videoFile.exists()) {
            listener.onComplete(false, null);
            return;
        }
        // A non-positive duration is rejected because it is passed as the end of the range to
        // transcode.
        if (video.duration <= 0) {
            listener.onComplete(false, null);
            return;
        }

        // Uses the same cache-folder fallback as the thumbnail and cover files.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null || !externalCacheDir.exists()) {
            externalCacheDir = videoFile.getParentFile();
        }

        File dir = new File(externalCacheDir.getAbsoluteFile() + File.separator + "mediapicker");
        if (!dir.exists() && !dir.mkdirs()) {
            listener.onComplete(false, null);
            return;
        }
        String fileName = getFileName(videoFile);
        // The output name is the base name plus "_Compressed.mp4", so each video path maps to its
        // own output file.
        File imageFile = new File(dir.getAbsolutePath() + File.separator + fileName + "_Compressed.mp4");
        // Transcodes the full range from 0 to video.duration into the cache file, using the preset
        // compress strategy chosen for the source path. The result arrives later through the
        // callbacks below.
        MediaTranscoder.getInstance().processVideo(video.filePath, imageFile.getAbsolutePath(), 0L, video.duration, MediaFormatStrategyPresets.createCompressStrategy(video.filePath),
                new MediaTranscoder.ProcessListener() {
                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onProgress(double progress) {

                    }

                    @Override
                    public void onCompleted(Uri uri) {
                        // The reported path comes from the Uri given by the transcoder, not from
                        // imageFile directly.
                        listener.onComplete(true, uri.getPath());
                    }

                    @Override
                    public void onCanceled() {
                        listener.onComplete(false, null);
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        listener.onComplete(false, null);
                    }
                });
    }

    /**
     * Receives a single result per compressVideo call. On failure, filePath is null.
     */
    public interface CompressListener {
        void onComplete(boolean success, String filePath);
    }
}
