/*
 * Cuts a time range of a video into a new file on one shared worker thread and reports the outcome
 * to a listener. processVideo calls onStarted on the caller's thread, then queues the clip on a
 * single-thread executor, so calls run one after another in the order they were submitted.
 * Completion and failure are posted to the main thread through post. The caller may cancel the
 * returned Future: if the worker is interrupted by the time clipping returns, the output is
 * deleted and no callback follows.
 */
package com.tencent.melonteam.richmedia.videoclipper.transcoder;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.melonteam.richmedia.videoclipper.transcoder.format.MediaFormatStrategy;
import com.tencent.melonteam.richmedia.videoclipper.util.VideoClipperUtil;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Writes the part of a video between two times to a new MP4 on a worker thread, with MediaExtractor
 * and MediaMuxer (VideoClipperUtil.clipVideo). The listener hears on the main thread.
 */
public class MediaTranscoder {

    public interface ProcessListener {
        void onStarted();

        void onProgress(double progress);

        void onCompleted(Uri outputPath);

        void onCanceled();

        void onFailed(Exception exception);
    }

    private static final MediaTranscoder INSTANCE = new MediaTranscoder();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MediaTranscoder getInstance() {
        return INSTANCE;
    }

    public Future<?> processVideo(String inPath, String outPath, long startMs, long endMs,
                                  MediaFormatStrategy strategy, ProcessListener listener) {
        if (listener != null) {
            listener.onStarted();
        }
        return executor.submit(() -> {
            try {
                VideoClipperUtil.clipVideo(inPath, outPath, startMs, endMs);
                if (Thread.currentThread().isInterrupted()) {
                    new File(outPath).delete();
                    return;
                }
                // Progress is reported only once, as 1.0, just before onCompleted.
                post(listener, l -> {
                    l.onProgress(1.0);
                    l.onCompleted(Uri.fromFile(new File(outPath)));
                });
            } catch (Exception e) {
                // Removes any partly written output before onFailed is posted.
                new File(outPath).delete();
                post(listener, l -> l.onFailed(e));
            }
        });
    }

    private interface Call {
        void on(ProcessListener listener);
    }

    /**
     * A null listener drops the call; otherwise the call runs later on the main looper.
     */
    private void post(ProcessListener listener, Call call) {
        if (listener != null) {
            mainHandler.post(() -> call.on(listener));
        }
    }
}
