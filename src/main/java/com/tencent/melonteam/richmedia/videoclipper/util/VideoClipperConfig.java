/*
 * Fixed limits and sizes for the clipper: clips between 2 and 15 seconds, and ten thumbnails that
 * split the screen width, less 35 dp of padding per side, evenly. Pixel values are computed once
 * at class load from system display metrics.
 */
package com.tencent.melonteam.richmedia.videoclipper.util;

/**
 * Config class for Video-Clipper.
 */

public final class VideoClipperConfig {

    // 录制最长时间
    public static final long CLIP_VIDEO_MAX_DURATION_MS = 15 * 1000;
    public static final int CLIP_VIDEO_MAX_DURATION_SEC = (int) (CLIP_VIDEO_MAX_DURATION_MS / 1000);
    // 录制最短剪辑时间
    public static final long CLIP_VIDEO_MIN_DURATION_MS = 2 * 1000;
    // 缩略图总数
    public static final int THUMB_MAX_COUNT = 10;
    public static final int RECYCLER_VIEW_PADDING = VideoClipperUtil.dpToPx(35);
    public static final int VIDEO_FRAMES_WIDTH = VideoClipperUtil.getScreenWidth() - RECYCLER_VIEW_PADDING * 2;
    // 缩略图长
    public static final int THUMB_WIDTH = VIDEO_FRAMES_WIDTH / THUMB_MAX_COUNT;
    // 缩略图高
    public static final int THUMB_HEIGHT = VideoClipperUtil.dpToPx(50);
}
