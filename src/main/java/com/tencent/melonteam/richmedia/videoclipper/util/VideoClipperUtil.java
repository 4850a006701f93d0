/*
 * Static media helpers for the clipper. clipVideo copies the chosen audio and video samples
 * between two times from a source file into a new MP4 without re-encoding. retrieveVideoFrameThumb
 * grabs evenly spaced frames on a background executor and passes scaled thumbnails to a callback.
 * The rest read system display metrics or decide whether a video shows in landscape, and
 * VideoClipperConfig derives its sizes from the metric helpers.
 */
package com.tencent.melonteam.richmedia.videoclipper.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;

import com.tencent.melonteam.log.MLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Util class for Video-Clipper.
 */

public final class VideoClipperUtil {

    private static final String TAG = "VideoClipperUtil";

    /**
     * Fallback sample buffer of 1 MiB, used when no selected track declares a maximum input size.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1 * 1024 * 1024;  // SUPPRESS CHECKSTYLE

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void clipVideo(final String srcVideoPath, final String clipedVideoPath,
                                 final long startTimeMs, final long endTimeMs) throws IOException {
        clipVideo(srcVideoPath, clipedVideoPath, startTimeMs, endTimeMs, true, true);
    }

    /**
     * Tracks are picked by MIME prefix and mapped to muxer tracks, and the source rotation is
     * copied as an orientation hint. Samples are copied from the sync sample near startTimeMs
     * until one passes endTimeMs. A start of 0 or less copies from the beginning, and an end of 0
     * or less copies to the end of the file. Timestamps are written unchanged. Each setup step
     * that can fail releases what was already created before rethrowing.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void clipVideo(final String srcVideoPath, final String clipedVideoPath,
                                 final long startTimeMs, final long endTimeMs,
                                 boolean enableAudio, boolean enableVideo) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(srcVideoPath);
        } catch (IOException e) {
            extractor.release();
            throw e;
        }

        int trackCount = extractor.getTrackCount();
        // Set up the tracks.
        MediaMuxer muxer;
        try {
            muxer = new MediaMuxer(clipedVideoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            extractor.release();
            throw e;
        }
        // Maps source track index to muxer track index, for selected tracks only. The extractor
        // yields samples only from selected tracks, so lookups during copying find an entry.
        HashMap<Integer, Integer> indexMap = new HashMap<Integer, Integer>(trackCount);
        int offset = 0;
        int maxInputSize = -1;
        try {
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                boolean selectCurrentTrack = false;
                if (mime.startsWith("audio/") && enableAudio) {
                    selectCurrentTrack = true;
                } else if (mime.startsWith("video/") && enableVideo) {
                    selectCurrentTrack = true;
                }
                if (selectCurrentTrack) {
                    extractor.selectTrack(i);
                    int dstIndex = muxer.addTrack(format);
                    indexMap.put(i, dstIndex);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        int newSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                        // Keeps the largest declared size so one buffer fits any selected track,
                        // e.g. 8192 for audio and 200000 for video gives 200000.
                        maxInputSize = newSize > maxInputSize ? newSize : maxInputSize;
                    }
                }
            }
            if (maxInputSize < 0) {
                maxInputSize = DEFAULT_BUFFER_SIZE;
            }
            // Set up the orientation and starting time for extractor.
            MediaMetadataRetriever retrieverSrc = new MediaMetadataRetriever();
            String degreesString;
            try {
                retrieverSrc.setDataSource(srcVideoPath);
                degreesString = retrieverSrc.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            } finally {
                retrieverSrc.release();
            }
            // Samples are copied raw, so rotation survives only as this hint, which MediaMuxer
            // accepts only before start. A missing or unparsable value leaves no hint.
            if (degreesString != null) {
                int degrees = -1;
                try {
                    degrees = Integer.parseInt(degreesString);
                } catch (NumberFormatException e) {

                }
                if (degrees >= 0) {
                    muxer.setOrientationHint(degrees);
                }
            }
        } catch (IOException | RuntimeException e) {
            muxer.release();
            extractor.release();
            throw e;
        }

        if (startTimeMs > 0) {
            // Milliseconds become microseconds, e.g. 3000 ms seeks near 3,000,000 µs. The copy
            // starts at the closest sync sample, which may lie before or after the requested time.
            extractor.seekTo(startTimeMs * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        }

        // Copy the samples from MediaExtractor to MediaMuxer. We will loop
        // for copying each sample and stop when we get to the end of the source
        // file or exceed the end time of the trimming.
        ByteBuffer dstBuf = ByteBuffer.allocate(maxInputSize);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        try {
            muxer.start();
            while (true) {
                // The offset is always 0, so each sample overwrites the buffer from its start.
                bufferInfo.offset = offset;
                bufferInfo.size = extractor.readSampleData(dstBuf, offset);
                if (bufferInfo.size < 0) {
                    MLog.d(TAG, "Saw input EOS.");
                    bufferInfo.size = 0;
                    break;
                } else {
                    bufferInfo.presentationTimeUs = extractor.getSampleTime();
                    // For example, endTimeMs 5000 stops at the first sample later than 5,000,000
                    // µs from any track; a sample at exactly that time is kept.
                    if (endTimeMs > 0 && bufferInfo.presentationTimeUs > (endTimeMs * 1000)) {
                        MLog.d(TAG, "The current sample is over the trim end time.");
                        break;
                    } else {
                        bufferInfo.flags = extractor.getSampleFlags();
                        int trackIndex = extractor.getSampleTrackIndex();
                        muxer.writeSampleData(indexMap.get(trackIndex), dstBuf, bufferInfo);
                        extractor.advance();
                    }
                }
            }
            // stop runs only after the loop ends normally; after a thrown exception the muxer is
            // only released.
            muxer.stop();
        } catch (IllegalStateException e) {
            // A malformed source is logged and thrown on, so the caller does not take the clip.
            MLog.w(TAG, "The source video file is malformed");
            throw e;
        } finally {
            muxer.release();
            extractor.release();
        }
    }

    /**
     * 获取视频帧
     *
     * @param context
     * @param videoUri 视频Uri
     * @param totalThumbsCount
     * @param startPosition 开始时间
     * @param endPosition 结束时间
     * @param callback 截图回调
     */
    public static void retrieveVideoFrameThumb(final Context context, final Uri videoUri,
                                               final int totalThumbsCount, final long startPosition,
                                               final long endPosition, final BitmapCallback callback) {
        // Returns at once, and all retrieval happens inside this task.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        mediaMetadataRetriever.setDataSource(context, videoUri);
                        // Retrieve totalThumbsCount frames evenly spaced between start and end position.
                        long interval = totalThumbsCount > 1
                                ? (endPosition - startPosition) / (totalThumbsCount - 1) : 0L;
                        // Start 0, end 9000 and 10 thumbs give an interval of 1000 ms and frames
                        // at 0, 1000, ..., 9000. One thumb gives interval 0 and a single frame at
                        // the start, and a count of 0 or less requests none.
                        for (long i = 0L; i < totalThumbsCount; ++i) {
                            long frameTime = startPosition + interval * i;
                            // Times are in microseconds here, and the frame comes from the closest
                            // sync frame, so neighbouring thumbnails can repeat when keyframes are
                            // far apart.
                            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(frameTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            if (bitmap != null) {
                                try {
                                    bitmap = Bitmap.createScaledBitmap(bitmap, VideoClipperConfig.THUMB_WIDTH,
                                            VideoClipperConfig.THUMB_HEIGHT, false);
                                } catch (Throwable t) {
                                    // If scaling fails, the unscaled frame is still delivered.
                                    t.printStackTrace();
                                }
                                // Runs on the executor's thread. Null frames are skipped, so the
                                // callback may be called fewer than totalThumbsCount times.
                                callback.onBitmap(bitmap);
                            }
                        }
                    } finally {
                        mediaMetadataRetriever.release();
                    }
                } catch (final Throwable e) {
                    // Any failure, including one from setDataSource, goes to the default
                    // uncaught-exception handler instead of the caller.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static int getScreenWidth() {
        // Read from system resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * dp转px，hdpi规范下，2dp = 3px
     */
    public static int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 35 dp at density 1.5 is 52.5,
        // which becomes 53.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A source that cannot be opened is released and rethrown; missing or unparsable metadata
     * returns false.
     */
    public static boolean isLandscapeVideo(Context context, Uri uri) {
        boolean res = false;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
        } catch (RuntimeException e) {
            try {
                retriever.release();
            } catch (IOException ex) {
                // Declared since API 29; nothing is left to free.
            }
            throw e;
        }
        try {
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            res = isLandscapeVideo(width, height, rotation);
        } catch (Exception e) {
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // Declared since API 29; nothing is left to free.
            }
        }

        return res;
    }

    public static boolean isLandscapeVideo(int width, int height, int rotation) {
        // Width above height counts as landscape only when rotation is a multiple of 180:
        // 1920x1080 at 0 gives true, and at 90 gives false. Otherwise only 90 or 270 gives true,
        // so 1080x1920 at 90 is true and a square frame at 0 is false.
        return width > height ? rotation % 180 == 0 : (rotation == 90 || rotation == 270);
    }

    /**
     * Callback interface for video frame thumb
     */
    public interface BitmapCallback {
        /**
         * Called when bitmap is ready.
         *
         * @param b is the frame bitmap for video at the requested interval
         */
        void onBitmap(Bitmap b);
    }
}
