/*
 * Runs one material download on its own thread and passes its progress and outcome to every
 * listener attached through start. A start while a run is in flight only joins that run's listener
 * list. The running flag, guarded by the task's monitor, marks a run; finish clears it and empties
 * the list, so a start after success or failure begins a fresh download into the same folder. On
 * success the zip under dir/zip is unpacked into dir/id before listeners get that path.
 */
package com.tencent.videocall.ttpic.material;

import com.tencent.melonteam.log.MLog;
import com.tencent.videocall.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import hms.protocol.DownloadTask2;

/**
 * Downloads one material package and unpacks it into the material's own folder. Listeners are
 * called on the download thread; a task that is already running only adds the new listener.
 */
public class MaterialDownloadTask {
    private static final String TAG = "MaterialDownloadTask";

    public interface DownloadListener {
        void onFail(String error);

        void onProgress(int val);

        /**
         * @param path the folder the package was unpacked into
         */
        void onSuccess(String path);
    }

    private final String id;
    private final String url;
    private final File dir;
    private final List<DownloadListener> listeners = new ArrayList<>();
    private boolean running = false;

    MaterialDownloadTask(String id, String url, File dir) {
        this.id = id;
        this.url = url;
        this.dir = dir;
    }

    /**
     * A null listener still launches a download when none is running; it just adds nothing to
     * notify.
     */
    public void start(DownloadListener listener) {
        synchronized (this) {
            if (listener != null) {
                listeners.add(listener);
            }
            if (running) {
                return;
            }
            // Set inside the lock before the thread is created, so a second start racing this one
            // returns early instead of launching another download.
            running = true;
        }
        File zipDir = new File(dir, "zip");
        new Thread(new DownloadTask2(url, zipDir.getPath(), id + ".zip", new hms.protocol.DownloadListener() {
            @Override
            public void onSuccess(File file) {
                File target = new File(dir, id);
                try {
                    // Any exception from unzip, including its check for entries outside the
                    // folder, ends the run as a failure and can leave some files already unpacked
                    // in dir/id.
                    FileUtils.unzip(file.getPath(), target.getPath());
                    // Reached only when unpacking succeeded; after an unzip error the zip stays in
                    // dir/zip.
                    file.delete();
                    finish(target.getPath(), null);
                } catch (Exception e) {
                    finish(null, "unzip failed: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(File file, Exception e) {
                // Without an exception the error text falls back to a fixed message.
                finish(null, e == null ? "download failed" : e.getMessage());
            }

            @Override
            public void onProgress(int progress) {
                // Iterates a copy taken under the lock, so a start on another thread can add a
                // listener during the loop without disturbing it.
                for (DownloadListener one : copyListeners()) {
                    one.onProgress(progress);
                }
            }

            @Override
            public void onFinish() {
            }
        }, true), "material_" + id).start();
    }

    private synchronized List<DownloadListener> copyListeners() {
        return new ArrayList<>(listeners);
    }

    /**
     * Reports once per run: a failure after a success (DownloadTask2 may report both) is dropped.
     */
    private void finish(String path, String error) {
        List<DownloadListener> toCall;
        synchronized (this) {
            if (!running) {
                return;
            }
            running = false;
            // Listeners are copied and the list cleared under the lock, then called outside it. A
            // callback that calls start again therefore joins a new run rather than this finished
            // one.
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        MLog.d(TAG, "material " + id + (path != null ? " ready at " + path : " failed: " + error));
        for (DownloadListener one : toCall) {
            if (path != null) {
                one.onSuccess(path);
            } else {
                one.onFail(error);
            }
        }
    }
}
