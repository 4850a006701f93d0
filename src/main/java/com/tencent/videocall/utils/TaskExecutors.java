/*
 * Lazily builds one shared instance that owns a bounded pool for file tasks and a background
 * HandlerThread for delayed posts, while a single-thread executor and a cached pool are static and
 * reachable without the instance. getInstance uses double-checked locking on a volatile field, so
 * construction runs once, and the constructor creates the pool before starting the looper thread.
 * Only the file pool and the handler are used by the instance methods.
 */
package com.tencent.videocall.utils;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutors {
    public static final int TYPE_DEFAULT = 0x01;
    public static final int TYPE_CACHE = 0x02;
    public static final int TYPE_FILE = 0x03;
    public static final int TYPE_DB = 0x04;

    protected static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * E.g. 4 processors give 9.
     */
    protected static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    private final Handler handler;
    private static volatile TaskExecutors instance;

    private static Executor singleExecutor = Executors.newSingleThreadExecutor();
    private static Executor cachedExecutor = Executors.newCachedThreadPool();
    private Executor ioExecutor;
    private Executor cpuExecutor;
    private Executor networkExecutor;
    private Executor fileExecutor;


    private TaskExecutors() {
        initFileExecutor();
        // This thread is started once per instance and is never quit here, so postDelayed tasks
        // run one at a time on it.
        HandlerThread handlerThread = new HandlerThread("UserRepository_Task");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static class PoolConfig {
        private static final int CORE_POOL_SIZE = 5;
        /**
         * The max keeps the pool limit at or above the core size: 1 processor gives max(5, 3) = 5,
         * since ThreadPoolExecutor rejects a maximum below the core size.
         */
        private static final int MAX_POOL_SIZE = Math.max(CORE_POOL_SIZE, TaskExecutors.MAX_POOL_SIZE);
        private static final int KEEP_ALIVE_SECONDS = 2;
        private static final int QUEUE_CAPACITY = 128;
    }

    private void initFileExecutor() {
        if (fileExecutor == null) {
            // Threads past the first 5 start only once the 128-slot queue is full and end after 2
            // idle seconds; with all threads busy and the queue full, execute throws
            // RejectedExecutionException under the default abort policy.
            fileExecutor = new ThreadPoolExecutor(PoolConfig.CORE_POOL_SIZE, PoolConfig.MAX_POOL_SIZE, PoolConfig.KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(PoolConfig.QUEUE_CAPACITY), new ThreadFactoryBuilder().setNameFormat("File-WorkThread-%d").build());
        }
    }

    public static TaskExecutors getInstance() {
        if (instance == null) {
            synchronized (TaskExecutors.class) {
                if (instance == null) {
                    instance = new TaskExecutors();
                }
            }
        }
        return instance;
    }

    public void executeFileTask(int type, Runnable runnable) {
        // Any type other than TYPE_FILE throws before anything is queued.
        if (type != TYPE_FILE) {
            throw new RuntimeException("Only TYPE_FILE is ok! You can complete other types!");
        }
        fileExecutor.execute(runnable);
    }


    public static Executor getSingleExecutor() {
        return singleExecutor;
    }

    public void postDelayed(Runnable runnable, long delay) {
        // The delay is in milliseconds, counted from the looper's uptime clock.
        handler.postDelayed(runnable, delay);
    }

    public static Executor getCachedExecutor() {
        return cachedExecutor;
    }
}
