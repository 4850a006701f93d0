package com.tencent.melonteam.richmedia.videoclipper.transcoder.format;

/**
 * How the transcoder should shape its output.
 */
public interface MediaFormatStrategy {
}
