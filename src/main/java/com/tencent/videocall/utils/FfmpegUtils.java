/*
 * Converts a video into an animated image by running a single FFmpeg command built from the
 * arguments, and returns FFmpeg.execute's result code.
 */
package com.tencent.videocall.utils;

import com.arthenica.mobileffmpeg.FFmpeg;

public class FfmpegUtils {

    public static int encodeLoopVideo(String srcVideo, String dstGifImage, int loop, int quality, int animationLevel, int frameRate)
    {
        String cmd = "-i " + srcVideo + " -loop " + loop + " -qscale " + quality
                + " -compression_level " + animationLevel + " -vf fps=" + frameRate + " " +  dstGifImage ;
        return FFmpeg.execute(cmd);
    }
}
