/*
 * Runs a group of steps synchronously on the calling thread. run asks the factory for the group's
 * ordered IDs, builds each step, stamps BaseStep instances with the group, the ID and itself as
 * listener, and hands each step to onRun. onRun fires start, runs the step and fires end with the
 * group size and the step's 1-based position. Subclasses override onRun to change how steps
 * execute. The external listener is held weakly and guarded by this object's monitor.
 */
package com.tencent.melonteam.util.step;

import com.tencent.melonteam.log.MLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StepRunner implements IBaseStepListener, IStepRunner {

    private WeakReference<IStepRunnerListener>  mListenerRef;
    /**
     * Holds -1 when idle, which equals PROCESS_NONE, so run(PROCESS_NONE) is always rejected as
     * already running.
     */
    private int                                 mRunGroup = -1;
    private IStepFactory                        mFactory = null;

    public StepRunner() {
    }

    /**
     * init must be called before run; otherwise run only logs an error and returns.
     */
    @Override
    public void init(IStepFactory factory) {
        mFactory = factory;
    }

    @Override
    public void setListener(IStepRunnerListener listener) {
        // The listener is held weakly, so the caller must keep its own strong reference or
        // callbacks stop silently.
        synchronized (this) {
            if (null == listener) {
                mListenerRef = null;
            } else {
                mListenerRef = new WeakReference<>(listener);
            }
        }
    }

    @Override
    public void unInit() {
        mFactory = null;
        synchronized (this) {
            mListenerRef = null;
        }
    }

    @Override
    public void onStepEvent(int nGroupID, int nID, String key, String strValue) {
        fireStepEvent(nGroupID, nID, key, strValue);
    }

    protected void fireStepEnd(int nGroupID, int nID, int nTotal, int nFinish) {
        // The listener is read under the lock but called outside it, so the runner's monitor is
        // not held while the callback runs.
        IStepRunnerListener listener = null;
        synchronized (this) {
            if (null != mListenerRef) {
                listener = mListenerRef.get();
            }
        }
        if (null != listener) {
            listener.onStepEnd(nGroupID, nID, nTotal, nFinish);
        }
    }

    protected void fireStepStart(int nGroupID, int nID) {
        IStepRunnerListener listener = null;
        synchronized (this) {
            if (null != mListenerRef) {
                listener = mListenerRef.get();
            }
        }
        if (null != listener) {
            listener.onStepStart(nGroupID, nID);
        }
    }

    protected void fireStepEvent(int nGroupID, int nID, String key, String strValue) {
        IStepRunnerListener listener = null;
        synchronized (this) {
            if (null != mListenerRef) {
                listener = mListenerRef.get();
            }
        }
        if (null != listener) {
            listener.onStepEvent(nGroupID, nID, key, strValue);
        }
    }

    @Override
    public void run(int nGroupID) {
        if (null == mFactory) {
            MLog.e("StepRunner", "factory is null");
            return;
        }
        // A group id is rejected only while that group is running; mRunGroup is restored when the
        // run ends, so run(2), run(2) runs group 2 twice.
        if (mRunGroup == nGroupID) {
            MLog.e("StepRunner", "step group is running");
            return;
        }

        // Saving and restoring the previous group lets a step start a different group from inside
        // its own run. When the nested run returns, the outer group is marked as running again.
        int previousGroup = mRunGroup;
        mRunGroup = nGroupID;
        ArrayList<Integer> group = mFactory.getGroup(mRunGroup);
        if (null != group && group.size() > 0) {
            int thisTime = 0;
            int total = group.size();
            for (Integer aGroup : group) {
                int nID = aGroup;
                thisTime++;
                // For IDs [5, 7, 9], the steps get finish values 1, 2 and 3, each with total 3.
                int finish = thisTime;
                // getStep may return null; onRun then still fires start and end for that ID.
                IStep step = mFactory.getStep(nID);
                if (step instanceof BaseStep) {
                    ((BaseStep) step).setGroupID(mRunGroup);
                    ((BaseStep) step).setID(nID);
                    ((BaseStep) step).setListener(this);
                }
                onRun(mRunGroup, nID, step, total, finish);
            }
        }
        mRunGroup = previousGroup;
    }

    public void onRun(int nGroup, int nID, IStep step, int nTotal, int nFinish) {
        fireStepStart(nGroup, nID);
        if (null != step) {
            step.run();
        }
        fireStepEnd(nGroup, nID, nTotal, nFinish);
    }
}
