package com.tencent.melonteam.transfer.common;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.common.RATASKPRIORITY;
import com.tencent.melonteam.idl.transfer.common.RATASKSTATE;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * State, id, tag and priority of a transfer task, and the listener calls. start, pause and cancel
 * only change the state, and resume only checks that the task is paused (each returns false when
 * the task is not in a state that allows it);
 * subclasses do the transfer and report through onProgress, onSuccess, onError and onTaskFinished.
 */
public abstract class AbstractTask implements IRATask {
    private static final AtomicInteger sNextTaskId = new AtomicInteger(1);

    private final int mTaskId = sNextTaskId.getAndIncrement();
    private String mTag;
    private RATASKPRIORITY mPriority = RATASKPRIORITY.NORMAL;
    private TaskManager mTaskManager;

    protected volatile RATASKSTATE mStatus = RATASKSTATE.WAITING;
    protected IRATaskStateListener mTaskListener;

    @Override
    public boolean start() {
        if (mStatus != RATASKSTATE.WAITING) {
            return false;
        }
        mStatus = RATASKSTATE.WORKING;
        if (mTaskListener != null) {
            mTaskListener.onWorking(this);
        }
        return true;
    }

    @Override
    public boolean pause() {
        if (mStatus != RATASKSTATE.WAITING && mStatus != RATASKSTATE.WORKING) {
            return false;
        }
        mStatus = RATASKSTATE.PAUSED;
        if (mTaskListener != null) {
            mTaskListener.onPaused(this);
        }
        return true;
    }

    @Override
    public boolean resume() {
        return mStatus == RATASKSTATE.PAUSED;
    }

    /**
     * The task ends without a result and leaves its task manager.
     */
    @Override
    public boolean cancel() {
        if (mStatus == RATASKSTATE.COMPLETE) {
            return false;
        }
        mStatus = RATASKSTATE.COMPLETE;
        notifyManager();
        return true;
    }

    @Override
    public RATASKSTATE getState() {
        return mStatus;
    }

    public void setState(RATASKSTATE state) {
        mStatus = state;
    }

    public void setTaskListener(IRATaskStateListener listener) {
        mTaskListener = listener;
    }

    @Override
    public int getTaskId() {
        return mTaskId;
    }

    @Override
    public String getTag() {
        return mTag;
    }

    @Override
    public void setTag(String tag) {
        mTag = tag;
    }

    @Override
    public RATASKPRIORITY getPriority() {
        return mPriority;
    }

    @Override
    public void setPriority(RATASKPRIORITY priority) {
        mPriority = priority;
    }

    void setTaskManager(TaskManager taskManager) {
        mTaskManager = taskManager;
    }

    protected void onProgress(int progress) {
        if (mTaskListener != null) {
            mTaskListener.onProgress(this, progress);
        }
    }

    protected void onSuccess() {
        mStatus = RATASKSTATE.COMPLETE;
        if (mTaskListener != null) {
            mTaskListener.onSuccess(this);
        }
    }

    protected void onError(int errorCode, String msg) {
        mStatus = RATASKSTATE.COMPLETE;
        if (mTaskListener != null) {
            mTaskListener.onError(this, errorCode);
        }
    }

    /**
     * The transfer has ended (code 0 on success); the task manager runs its next task.
     */
    protected void onTaskFinished(int code, String msg) {
        notifyManager();
    }

    private void notifyManager() {
        TaskManager manager = mTaskManager;
        if (manager != null) {
            manager.onTaskFinished(this);
        }
    }
}
