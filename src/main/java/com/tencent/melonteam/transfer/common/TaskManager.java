/*
 * Holds a queue of transfer tasks and keeps up to mParallelTaskCount of them working. Enqueueing,
 * dequeueing, finishing and changing the count each end in startWaitingTasks. That method counts
 * the tasks in WORKING and starts waiting ones by priority to fill the free slots. A task leaves
 * the queue when it is dequeued or when it reports back through onTaskFinished; an AbstractTask
 * reports back when it finishes or is cancelled.
 */
package com.tencent.melonteam.transfer.common;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskManager;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;

import java.util.ArrayList;
import java.util.List;

/**
 * The transfer queue: enqueued tasks start, highest priority first, while fewer than the parallel
 * count are working; a task leaves the queue when it ends, is cancelled or is dequeued.
 */
public class TaskManager implements IRATaskManager {
    private static final int DEFAULT_PARALLEL_TASK_COUNT = 3;

    private final ArrayList<IRATask> mTaskQueue = new ArrayList<>();
    private int mParallelTaskCount = DEFAULT_PARALLEL_TASK_COUNT;

    @Override
    public synchronized ArrayList<IRATask> getTaskQueue() {
        // Returns a copy, so callers can iterate over it while tasks are being removed.
        return new ArrayList<>(mTaskQueue);
    }

    @Override
    public boolean enqueueTask(IRATask task) {
        synchronized (this) {
            // Null, duplicate and already finished tasks are refused.
            if (task == null || mTaskQueue.contains(task) || task.getState() == RATASKSTATE.COMPLETE) {
                return false;
            }
            mTaskQueue.add(task);
        }
        if (task instanceof AbstractTask) {
            ((AbstractTask) task).setTaskManager(this);
        }
        startWaitingTasks();
        return true;
    }

    /**
     * A task still working is cancelled.
     */
    @Override
    public boolean dequeueTask(IRATask task) {
        synchronized (this) {
            // The task is removed before it is cancelled, so the cancel's own callback to
            // onTaskFinished finds it gone and returns at once.
            if (!mTaskQueue.remove(task)) {
                return false;
            }
        }
        if (task.getState() != RATASKSTATE.COMPLETE) {
            task.cancel();
        }
        startWaitingTasks();
        return true;
    }

    @Override
    public void dequeueAllTasks() {
        // Iterates over a copy because dequeueTask changes the queue.
        for (IRATask task : getTaskQueue()) {
            dequeueTask(task);
        }
    }

    @Override
    public synchronized int getParallelTaskCount() {
        return mParallelTaskCount;
    }

    /**
     * Counts below 1 are refused.
     */
    @Override
    public void setParallelTaskCount(int newCount) {
        synchronized (this) {
            if (newCount < 1) {
                return;
            }
            mParallelTaskCount = newCount;
        }
        startWaitingTasks();
    }

    void onTaskFinished(IRATask task) {
        synchronized (this) {
            if (!mTaskQueue.remove(task)) {
                return;
            }
        }
        startWaitingTasks();
    }

    private synchronized void startWaitingTasks() {
        List<IRATask> toStart = new ArrayList<>();
        synchronized (this) {
            int working = 0;
            for (IRATask task : mTaskQueue) {
                if (task.getState() == RATASKSTATE.WORKING) {
                    working++;
                }
            }
            // Fills free slots one at a time: with a count of 3, one task working and two waiting,
            // both waiting tasks start. Each pass picks the waiting task with the highest priority
            // ordinal. Among equal ordinals the earliest queued task wins, because only a strictly
            // higher ordinal replaces it.
            while (working + toStart.size() < mParallelTaskCount) {
                IRATask next = null;
                for (IRATask task : mTaskQueue) {
                    if (task.getState() == RATASKSTATE.WAITING && !toStart.contains(task)
                            && (next == null || task.getPriority().ordinal() > next.getPriority().ordinal())) {
                        next = task;
                    }
                }
                if (next == null) {
                    break;
                }
                toStart.add(next);
            }
        }
        for (IRATask task : toStart) {
            task.start();
        }
    }
}
