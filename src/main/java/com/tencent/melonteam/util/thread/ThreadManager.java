/*
 * Provides one process-wide holder of a worker ThreadPool, created lazily with double-checked
 * locking on a volatile instance. initWithConfig sets the pool sizes and name only if it runs
 * before the first getInstance. Otherwise getInstance creates a default pool with 4 core and 8 max
 * threads, and later configuration calls are ignored.
 */
package com.tencent.melonteam.util.thread;

import com.tencent.melonteam.util.thread.pool.ThreadPool;

import java.util.concurrent.ThreadPoolExecutor;

public class ThreadManager {
    private static volatile ThreadManager sInstance = null;

    public static void initWithConfig(int nCore, int nMax, String name) {
        if (sInstance == null) {
            synchronized(ThreadManager.class) {
                if (sInstance == null) {
                    sInstance = new ThreadManager(nCore, nMax, name);
                }
            }
        }
    }

    public static ThreadManager getInstance() {
        if (sInstance == null) {
            synchronized(ThreadManager.class) {
                if (sInstance == null) {
                    sInstance = new ThreadManager(4, 8, "DefaultThreadManager");
                }
            }
        }
        return sInstance;
    }

    private ThreadPool mWorkThreadPool;
    private String mName;

    private ThreadManager(int nCore, int nMax, String name) {
        mName = name;
        mWorkThreadPool = new ThreadPool(nCore, nMax, name);
    }

    public ThreadPool getWorkThreadPool() {
        return mWorkThreadPool;
    }

    @Override
    public String toString() {
        return getExecutorMessage(mWorkThreadPool.getExecutor());
    }

    /**
     * Builds a one-line summary such as " Thread pool :name activeNum: 2 maxNum: 8 curNum: 4" from
     * the executor's counts.
     */
    private String getExecutorMessage(ThreadPoolExecutor executor) {
        int nActiveCount = executor.getActiveCount();//获取线程池中活动线程的大概数目
        int nMax = executor.getMaximumPoolSize();
        int nCur = executor.getPoolSize();//获取池中当前线程数

        StringBuilder builder = new StringBuilder(" Thread pool :" + mName);
        builder.append(" activeNum: " + nActiveCount);
        builder.append(" maxNum: " + nMax);
        builder.append(" curNum: " + nCur);
        return builder.toString();
    }
}
