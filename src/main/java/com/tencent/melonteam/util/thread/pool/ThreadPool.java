/*
 * Wraps one ThreadPoolExecutor built in the constructor. It keeps nCore threads, lets extra
 * threads up to nMax end after 60 idle seconds, queues up to 128 tasks, and names its daemon
 * threads name-1, name-2 and so on.
 */
package com.tencent.melonteam.util.thread.pool;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The work pool behind ThreadManager: nCore threads kept, growing to nMax while the queue is full,
 * threads named after the pool.
 */
public class ThreadPool {
    private final ThreadPoolExecutor mExecutor;

    public ThreadPool(int nCore, int nMax, final String name) {
        // Shared by every thread the factory makes, so each thread name gets a distinct number.
        final AtomicInteger count = new AtomicInteger();
        // Extra threads start only once the 128-slot queue is full. With nMax threads busy and the
        // queue full, the executor's default policy rejects the task with
        // RejectedExecutionException.
        mExecutor = new ThreadPoolExecutor(nCore, nMax, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                        // Daemon threads do not keep the process alive.
                        thread.setDaemon(true);
                        return thread;
                    }
                });
    }

    public Future<?> submit(Runnable task) {
        // An exception thrown by the task is held in the returned Future rather than surfacing on
        // the pool thread.
        return mExecutor.submit(task);
    }

    public ThreadPoolExecutor getExecutor() {
        return mExecutor;
    }
}
