/*
 * Process-wide static flags for demo, preview, recording and export state, plus constant key names
 * for intent extras and demo asset files.
 */
package hms.protocol;

/**
 * 音视频通用配置类
 */
public class MediaConfig {
    public static boolean isDemoMode;

    public static boolean isPreviewMode = false;

    public static boolean isRecording = false;

    public static boolean isExporting = false;

    /**
     * These inner classes are non-static but hold only compile-time constants, read as
     * MediaConfig.IntentKeys.EXTRA_RATIO and the like.
     */
    public class IntentKeys {
        public static final String EXTRA_VIDEO_PATH = "video_path";
        public static final String EXTRA_OUT_VIDEO_PATH = "out_video_path";
        public static final String EXTRA_IMAGE_PATH = "image_path";
        public static final String EXTRA_RATIO = "ratio";
        public static final String EXTRA_AUDIO_PATH = "audio_path";
    }

    public class DemoFiles {
        public static final String DEMO_VIDEO_DIR = "demoVideos";
        public static final String DEMO_PICTURE_DIR = "demoPictures";
        public static final String AUDIO_FILE_NAME = "audio.m4a";
        public static final String SILENT_VIDEO_FILE_NAME = "silentVideo.mp4";
        public static final String SOUND_VIDEO_FILE_NAME = "soundVideo.mp4";
    }

}
