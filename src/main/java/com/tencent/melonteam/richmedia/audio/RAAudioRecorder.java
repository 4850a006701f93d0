/*
 * Recording runs as a chain: start spawns a worker thread, the worker first joins the worker of
 * the previous take, then record opens the microphone, streams PCM into the file and finally fills
 * in the WAV header. The thread field marks which worker owns the current take; stop only clears
 * recording, and a worker also leaves its loop as soon as a newer start has replaced thread. Every
 * listener callback goes through post, so all of them run in order on the main looper.
 */
package com.tencent.melonteam.richmedia.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.tencent.melonteam.log.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records 16 kHz mono 16-bit PCM from the microphone on its own thread and writes the take to the
 * destination path. No SILK encoder can be had, so the ".silk" file holds the PCM in a WAV
 * container, which the MediaPlayer-based players read. Listener calls arrive on the main thread.
 */
public class RAAudioRecorder {
    private static final String TAG = "RAAudioRecorder";
    public static final int SAMPLE_RATE = 16000;
    public static final int ERROR_INIT = 1;
    public static final int ERROR_WRITE = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile AudioRecorder.AudioCaptureListener listener;
    private String destPath;
    private volatile boolean recording;
    private volatile Thread thread;

    public void setAudioRecordListener(AudioRecorder.AudioCaptureListener listener) {
        this.listener = listener;
    }

    public void setEncodedAudioFileDestPath(String path) {
        destPath = path;
    }

    public void start() {
        if (recording) {
            return;
        }
        recording = true;
        final String dest = destPath;
        final Thread previous = thread;
        // Joining the previous worker keeps two takes from holding the microphone and writing
        // files at once when stop and start follow each other quickly.
        thread = new Thread(() -> {
            if (previous != null) {
                try {
                    previous.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            record(dest);
        }, TAG);
        thread.start();
    }

    /** Ends the take; the file follows through onEncodeAudioCaptured. */
    public void stop() {
        recording = false;
    }

    private void record(String dest) {
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // SAMPLE_RATE / 10 * 2 is 1600 samples of two bytes, 3200 bytes or 100 ms of audio; the
        // platform minimum wins when it is larger.
        int size = Math.max(minBuffer, SAMPLE_RATE / 10 * 2);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            // Only the owning worker clears recording, so a failing old take cannot cancel a newer
            // take that start has already begun.
            if (thread == Thread.currentThread()) {
                recording = false;
            }
            post(l -> l.onAudioError(ERROR_INIT));
            return;
        }
        long bytes = 0;
        long startTime = System.currentTimeMillis();
        File file = new File(dest);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The 44 zero bytes reserve room for the WAV header, which writeWavHeader writes over
            // once the data length is known.
            out.write(new byte[44]);
            audioRecord.startRecording();
            post(AudioRecorder.AudioCaptureListener::onAudioInit);
            byte[] buffer = new byte[size];
            // The loop ends when stop clears recording or when a later start has put a different
            // worker into thread.
            while (recording && thread == Thread.currentThread()) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    bytes += read;
                    // The frame is copied because buffer is overwritten by the next read before
                    // the posted call runs on the main thread.
                    final byte[] frame = java.util.Arrays.copyOf(buffer, read);
                    post(l -> l.onAudioFrames(frame, 0, frame.length));
                }
            }
        } catch (IOException e) {
            MLog.e(TAG, "record failed " + e);
            if (thread == Thread.currentThread()) {
                recording = false;
            }
            audioRecord.release();
            post(l -> l.onAudioError(ERROR_WRITE));
            return;
        }
        audioRecord.stop();
        audioRecord.release();
        // Duration is wall-clock time from before the file was opened to after capture stopped, so
        // it may differ slightly from the PCM length.
        long duration = System.currentTimeMillis() - startTime;
        try {
            // If the header cannot be written, only ERROR_WRITE is posted, and onAudioUnInit and
            // the captured callbacks are not sent.
            writeWavHeader(file, bytes);
        } catch (IOException e) {
            post(l -> l.onAudioError(ERROR_WRITE));
            return;
        }
        post(AudioRecorder.AudioCaptureListener::onAudioUnInit);
        post(l -> l.onAudioCaptured(dest));
        // The same WAV path is reported both as the raw file and as the encoded file.
        post(l -> l.onEncodeAudioCaptured(dest, duration));
    }

    /**
     * Writes a 44-byte PCM WAV header over the placeholder; for one second of audio (32000 data
     * bytes) the RIFF size is 32036, the byte rate 32000, the block align 2 and the bit depth 16.
     */
    private static void writeWavHeader(File file, long dataBytes) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes()).putInt((int) (36 + dataBytes)).put("WAVE".getBytes())
                    .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt((int) dataBytes);
            raf.seek(0);
            raf.write(header.array());
        }
    }

    private interface Call {
        void on(AudioRecorder.AudioCaptureListener listener);
    }

    /**
     * The listener is read when the runnable runs, not when it is posted, so a listener set to
     * null in between receives nothing.
     */
    private void post(Call call) {
        mainHandler.post(() -> {
            AudioRecorder.AudioCaptureListener l = listener;
            if (l != null) {
                call.on(l);
            }
        });
    }
}
