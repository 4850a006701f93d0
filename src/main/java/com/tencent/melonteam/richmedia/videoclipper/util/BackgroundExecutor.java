/*
 * Schedules tasks on a shared thread pool sized at twice the processor count and tracks them in a
 * list so they can be cancelled by id. execute records each task and its Future. When a task's
 * body ends, normally or by exception, the task removes itself, and cancelAll removes the tasks it
 * cancels. The list and these operations share the class lock.
 */
package com.tencent.melonteam.richmedia.videoclipper.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks off the main thread, each after its delay; tasks that share an id can be cancelled
 * together.
 */
public final class BackgroundExecutor {

    private static final ScheduledExecutorService EXECUTOR =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());
    private static final List<Task> TASKS = new ArrayList<>();

    public static synchronized void execute(Task task) {
        TASKS.add(task);
        // A negative delay is treated as zero, so the task runs as soon as a thread is free.
        task.future = EXECUTOR.schedule(task::run, Math.max(task.delay, 0), TimeUnit.MILLISECONDS);
    }

    /** Cancels the waiting tasks with this id, and the running ones too when mayInterrupt. */
    public static synchronized void cancelAll(String id, boolean mayInterruptIfRunning) {
        for (Iterator<Task> it = TASKS.iterator(); it.hasNext(); ) {
            Task task = it.next();
            if (id.equals(task.id) && task.future != null) {
                task.future.cancel(mayInterruptIfRunning);
                it.remove();
            }
        }
    }

    private static synchronized void done(Task task) {
        TASKS.remove(task);
    }

    public abstract static class Task {
        private final String id;
        private final long delay;
        private final String serial;
        private Future<?> future;

        public Task(String id, long delay, String serial) {
            // A null id becomes the empty string, so id.equals in cancelAll can still compare it.
            this.id = id == null ? "" : id;
            this.delay = delay;
            this.serial = serial;
        }

        private void run() {
            try {
                // The finally block removes the task from the list even when execute throws.
                execute();
            } finally {
                done(this);
            }
        }

        public abstract void execute();
    }
}
