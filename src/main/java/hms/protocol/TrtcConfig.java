/*
 * Constants for the TRTC engine: the SDK app id used when entering rooms, default video width,
 * frame rate and bitrate, two quality levels, a preference-store name with keys for video
 * settings, and two audio route codes.
 */
package hms.protocol;

public class TrtcConfig {

    public static final boolean ENABLED = true;

    public static final int SDK_APP_ID = 0;

    public static final int DEFAULT_WIDTH = 450;
    public static final int DEFAULT_FPS = 15;
    public static final int DEFAULT_BITRATE = 112;
    public static final int QUALITY_LOW = 1;
    public static final int QUALITY_HIGH = 2;

    /**
     * These name and key fields are not final, unlike the numeric constants above.
     */
    public static String CONFIG_NAME = "TRTCVideoConfig";
    public static String KEY_VIDEO_RESOLUTION = "VideoResolution";
    public static String KEY_VIDEO_BITRATE = "VideoBitrate";
    public static String KEY_VIDEO_FPS = "VideoFps";
    public static String KEY_PREFERENCE = "Preference";
    public static String KEY_CONTROL_MODE = "ControlMode";

    public static final int AUDIO_ROUTE_SPEAKER = 1;
    public static final int AUDIO_ROUTE_EARPIECE = 2;

}
