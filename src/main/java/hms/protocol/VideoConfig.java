/*
 * Constants for the real-time video module: a log tag, an app id and an enable flag, plus a config
 * name and keys for resolution, bitrate, frame rate, preference, control mode and high-end-device
 * settings.
 */
package hms.protocol;

public class VideoConfig {
    public final static String    LOG_TAG = "RTC";
    public final static int       SDK_APP_ID = 1400198426;
    public final static boolean   ENABLED = true;

    /**
     * Unlike the final constants above, this name and the keys below are mutable statics.
     */
    public static String VIDEO_CONFIG_NAME    = "TRTCVideoConfig";

    public static String KEY_VIDEO_RESOLUTION = "VideoResolution";
    public static String KEY_VIDEO_BITRATE    = "VideoBitrate";
    public static String KEY_VIDEO_FPS        = "VideoFps";
    public static String KEY_PREFERENCE       = "Preference";
    public static String KEY_CONTROL_MODE     = "ControlMode";
    public static String KEY_HIGH_END_DEVICE  = "HighEndDevice";
}
