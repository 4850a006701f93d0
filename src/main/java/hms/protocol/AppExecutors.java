/*
 * Groups the executors that callers pick by kind of work, and the getters only return what the
 * constructor was given. The public constructor creates the defaults, while the package-private
 * one lets tests pass their own executors, for example ones that run tasks inline.
 */
package hms.protocol;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds a single-thread executor, a fixed pool of three threads and an executor
 * that posts to the main thread.
 */
public class AppExecutors {

    private static final int THREAD_POOL_SIZE = 3;

    private final Executor diskExecutor;

    private final Executor networkExecutor;

    private final Executor mainExecutor;

    @VisibleForTesting
    AppExecutors(Executor diskExecutor, Executor networkExecutor, Executor mainExecutor) {
        this.diskExecutor = diskExecutor;
        this.networkExecutor = networkExecutor;
        this.mainExecutor = mainExecutor;
    }

    public AppExecutors() {
        this(new SingleThreadExecutor(), Executors.newFixedThreadPool(THREAD_POOL_SIZE),
            new MainThreadExecutor());
    }

    public Executor getDiskExecutor() {
        return diskExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main Looper, so post always queues the command to run later on the main
         * thread, even when execute is called from there.
         */
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainHandler.post(command);
        }
    }
}
