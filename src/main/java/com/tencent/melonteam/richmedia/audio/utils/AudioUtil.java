package com.tencent.melonteam.richmedia.audio.utils;

import java.io.File;

/**
 * Helpers for the audio views: folder checks and the loudness of one PCM frame.
 */
public class AudioUtil {

    /**
     * Creates the folder and its parents when missing.
     */
    public static void checkDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Loudness of 16-bit little-endian PCM in dB over a one-bit level, 0 for silence; full scale
     * is about 90, normal speech falls between 40 and 80.
     */
    public static double getFrameVolume(byte[] pcm) {
        if (pcm == null || pcm.length < 2) {
            return 0;
        }
        long sum = 0;
        int samples = pcm.length / 2;
        for (int i = 0; i < samples; i++) {
            int sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (long) sample * sample;
        }
        double mean = (double) sum / samples;
        return mean < 1 ? 0 : 10 * Math.log10(mean);
    }
}
