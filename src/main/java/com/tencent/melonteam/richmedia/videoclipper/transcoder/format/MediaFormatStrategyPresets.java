package com.tencent.melonteam.richmedia.videoclipper.transcoder.format;

/**
 * The transcoder's output shapes.
 */
public class MediaFormatStrategyPresets {

    /**
     * The strategy for picked and clipped videos. No encoder is at hand for a smaller bitrate, so
     * the tracks are kept as they are and only the time range is cut.
     */
    public static MediaFormatStrategy createCompressStrategy(String sourcePath) {
        return new MediaFormatStrategy() {
        };
    }
}
