/*
 * A VideoView that, whenever a URI is set, reads the video's size and rotation from metadata and
 * fits itself to the screen before the player gets the URI. Fit-center mode rewrites the layout
 * params from the video's long-to-short ratio against the screen's height-to-width ratio. Any
 * other mode scales the view uniformly so the video covers the screen. setVideoMode takes effect
 * only at the next setVideoURI.
 */
package com.tencent.melonteam.richmedia.videoclipper.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.tencent.melonteam.log.MLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.io.IOException;

public class FlexibleVideoView extends VideoView {
    private static final String TAG = "FlexibleVideoView";
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoCropFlag {
    }

    /**
     * The mode is compared by equality, not as bits. Only FLAG_FIT_CENTER takes the layout path;
     * every other value, this one included, takes the scaling path.
     */
    public static final int FLAG_FIT_CENTER = 1;
    public static final int FLAG_CENTER_CROP = 1 << 1;
    private int mVideoHeight;
    private int mVideoWidth = -1;
    private int mVideoCropFlag = FLAG_FIT_CENTER;

    public FlexibleVideoView(Context context) {
        super(context);
    }

    public FlexibleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVideoURI(Uri uri) {
        // Sizing happens before the player receives the URI, and it opens the media for metadata
        // on the calling thread.
        setLayoutParams(uri, mVideoWidth, mVideoHeight, mVideoCropFlag);
        super.setVideoURI(uri);
    }

    private void setLayoutParams(Uri uri, int defVideoWidth, int defVideoHeight, @VideoCropFlag int cropFlag) {
        Pair<Integer, Integer> wrapWidth = getVideoMeasure(uri);
        float proportion = getVideoProportion(wrapWidth);

        int w1 = getResources().getDisplayMetrics().widthPixels;
        int h1 = getResources().getDisplayMetrics().heightPixels;
        // Screen height over width, e.g. 1920/1080 ≈ 1.778 on a portrait 1080x1920 screen.
        float proportion2 = (float) h1 / (float) w1;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (cropFlag == FLAG_FIT_CENTER) {
            // Example with a 1080x1920 screen (ratio about 1.778): a 720x960 video gives 1.333, so
            // width becomes 1080 and height becomes 1440.
            if (proportion < proportion2) {//视频的比屏幕要小的话，根据屏幕的自适应
                params.width = w1;
                params.height = (int) (w1 * proportion);
            } else {
                // Example: a 1080x2400 video gives 2.222, so height becomes 1920 and width becomes
                // 864.
                params.height = h1;
                params.width = (int) (h1 / proportion);
            }
        } else {
            // 取不到视频尺寸时按屏幕尺寸计算，缩放为 1
            float scaleY = (float) h1 / (wrapWidth.second > 0 ? wrapWidth.second : h1);
            float scaleX = (float) w1 / (wrapWidth.first > 0 ? wrapWidth.first : w1);
            MLog.d(TAG, "scaleX: " + scaleX + ", scaleY: " + scaleY + ", videoWidth: " + wrapWidth.first + ", videoHeight: " + wrapWidth.second);
            // Using the larger factor makes the scaled view cover the screen on both axes. On a
            // 1080x1920 screen a 1280x720 video gives scaleX 0.844 and scaleY 2.667, so both
            // become 2.667 and the sides spill over.
            float scale = Math.max(scaleX, scaleY);
            setScaleX(scale);
            setScaleY(scale);
        }
        MLog.d(TAG, "LayoutParam: " + params.width + ", height: " + params.height);
        // In the scaling path the params go back unchanged; only the fit-center path alters them.
        this.setLayoutParams(params);

    }

    @SuppressWarnings("all")
    private Pair<Integer, Integer> getVideoMeasure(Uri data) {
        MediaMetadataRetriever retr = null;
        try {
            int videoWidth;
            int videoHeight;
            retr = new MediaMetadataRetriever();
            retr.setDataSource(this.getContext(), data);
            String width_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            int rotation = 0;
            try {
                rotation = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            } catch (NumberFormatException e) {
            }
            if (rotation == 90 || rotation == 270) {
                videoWidth = Integer.parseInt(height_s);
                videoHeight = Integer.parseInt(width_s);
            } else {
                videoWidth = Integer.parseInt(width_s);
                videoHeight = Integer.parseInt(height_s);
            }
            return Pair.create(videoWidth, videoHeight);
        } catch (NumberFormatException e) {
            return Pair.create(-1, -1);
        } finally {
            if (retr != null) {
                try {
                    retr.release();
                } catch (IOException e) {
                    // Declared since API 29; nothing is left to free.
                }
            }
        }
    }

    /**
     * Long side over short side, never below 1: 1920x1080 gives 1.778, and unknown sizes or a zero
     * side give 1.
     */
    private float getVideoProportion(Pair<Integer, Integer> size) {
        int w = size.first;
        int h = size.second;
        if (w != -1 && h != -1) {
            int max = Math.min(w, h);
            if (max == 0) {
                return 1f;
            }
            return (float) Math.max(w, h) / max;
        }
        return 1;
    }

    public void setVideoMode(@VideoCropFlag int mode) {
        this.mVideoCropFlag = mode;
    }

    public void setVideoHeight(int mVideoHeight) {
        this.mVideoHeight = mVideoHeight;
    }

    public void setVideoWidth(int mVideoWidth) {
        this.mVideoWidth = mVideoWidth;
    }

}
