/*
 * Hands out one MaterialDownloadTask per material id from a lazily created process-wide instance.
 * Each task gets the app's files directory plus "materials" as its folder. Tasks stay in the map,
 * so later calls for an id get the same task even after its download finished.
 */
package com.tencent.videocall.ttpic.material;

import com.tencent.melonteam.util.app.Global;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One download task per material id, so taps on the same material while it downloads share it.
 */
public class MaterialDownloadManager {
    private static volatile MaterialDownloadManager instance;
    private final Map<String, MaterialDownloadTask> tasks = new HashMap<>();

    public static MaterialDownloadManager getInstance() {
        if (instance == null) {
            synchronized (MaterialDownloadManager.class) {
                if (instance == null) {
                    instance = new MaterialDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so two threads asking for the same new id cannot both create a task. The url of
     * a later call for an id already in the map is ignored.
     */
    public synchronized MaterialDownloadTask getTask(String id, String url) {
        MaterialDownloadTask task = tasks.get(id);
        if (task == null) {
            task = new MaterialDownloadTask(id, url, new File(Global.getContext().getFilesDir(), "materials"));
            tasks.put(id, task);
        }
        return task;
    }
}
