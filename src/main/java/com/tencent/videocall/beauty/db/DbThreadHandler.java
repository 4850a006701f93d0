/*
 * Lazily builds one process-wide Handler on a started HandlerThread named "material_db", so all
 * work posted through getInstance() runs one task at a time, in posting order, off the main
 * thread.
 */
package com.tencent.videocall.beauty.db;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The one thread on which the material database is read and written.
 */
public class DbThreadHandler extends Handler {
    /**
     * volatile lets the unlocked null check in getInstance() see a fully built handler from any
     * thread.
     */
    private static volatile DbThreadHandler instance;

    private DbThreadHandler(HandlerThread thread) {
        super(thread.getLooper());
    }

    public static DbThreadHandler getInstance() {
        if (instance == null) {
            // The second check under the lock stops two racing callers from each starting a
            // thread.
            synchronized (DbThreadHandler.class) {
                if (instance == null) {
                    HandlerThread thread = new HandlerThread("material_db");
                    thread.start();
                    instance = new DbThreadHandler(thread);
                }
            }
        }
        return instance;
    }
}
