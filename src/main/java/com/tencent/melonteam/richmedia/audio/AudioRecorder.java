package com.tencent.melonteam.richmedia.audio;

import android.os.Environment;

/**
 * Where recordings go and what a recorder tells its listener.
 */
public class AudioRecorder {

    /** Recording folder, ending in '/'. */
    public static final String DEFAULT_AUDIO_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/melon/audio/";

    public interface AudioCaptureListener {
        /** The raw PCM file of a take. */
        void onAudioCaptured(String audioFile);

        /** One captured PCM frame, 16-bit little-endian, bytes start to end. */
        void onAudioFrames(byte[] buffer, int start, int end);

        /** Capturing has begun. */
        void onAudioInit();

        /** Capturing has ended. */
        void onAudioUnInit();

        void onAudioError(int error);

        /** The encoded file of a take and its length in milliseconds. */
        void onEncodeAudioCaptured(String encodedFile, long millisecond);
    }
}
