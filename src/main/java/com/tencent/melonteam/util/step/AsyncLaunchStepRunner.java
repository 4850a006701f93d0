/*
 * Runs the steps of the launch group one after another on a single background HandlerThread, while
 * every other group runs synchronously through StepRunner. For launch steps, onRun wraps each step
 * in an InnerStep and posts it to the worker. The InnerStep posts start, end and event callbacks
 * back to the looper of the thread that created it, and from there they reach the runner's
 * listener. Launch end callbacks report a running finish count against the total captured from the
 * first launch step.
 */
package com.tencent.melonteam.util.step;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.tencent.melonteam.log.MLog;

import java.lang.ref.WeakReference;

public class AsyncLaunchStepRunner extends StepRunner {

    private Handler mSubHandler;
    private HandlerThread mThread = null;

    /**
     * Stays -1 until the first launch step arrives. The same check decides when the worker thread
     * is started, so the thread and the total are each set up once.
     */
    private volatile int mStepTotal = -1;
    /**
     * Counts completed launch steps over the runner's whole life. It is never reset, not even by
     * unInit.
     */
    private volatile int mStepFinished = 0;

    public AsyncLaunchStepRunner() {
    }

    @Override
    public void unInit() {
        // Clears the worker handler before quitting its thread. Later launch steps are then not
        // posted, because mStepTotal keeps its value and the worker is not started again.
        synchronized (this) {
            mSubHandler = null;
            if (mThread != null) {
                mThread.quit();
                mThread = null;
            }
        }
        super.unInit();
    }

    public void onStepStart(int groupID, int ID) {
        super.fireStepStart(groupID, ID);
    }

    /**
     * Runs on the creating thread's looper after a step finishes, and the finish number comes from
     * this counter rather than from the step's list position. For a launch group of three steps,
     * the end callbacks report finish 1, 2 and 3 against total 3.
     */
    public void onStepEnd(int groupID, int ID) {
        int finish;
        synchronized (this) {
            mStepFinished++;
            finish = mStepFinished;
        }
        super.fireStepEnd(groupID, ID, mStepTotal, finish);
    }

    @Override
    public void onRun(int nGroupID, int nID, IStep step, int nTotal, int nFinish) {
        // A null step never reaches the worker; its start and end fire at once on the calling
        // thread.
        if (null == step) {
            super.onRun(nGroupID, nID, step, nTotal, nFinish);
            return;
        }

        if (nGroupID == BaseStepFactory.LAUNCHER_CREATE) {
            // Only the first launch step starts the worker and records the group size.
            if (mStepTotal == -1) {
                tryInitWorkThread();
                mStepTotal = nTotal;
            }

            // A single worker thread keeps launch steps in list order, one at a time, and run
            // returns before they execute.
            if (null != mSubHandler) {
                mSubHandler.post(new InnerStep(nGroupID, nID, step, this));
            }
        } else {
            super.onRun(nGroupID, nID, step, nTotal, nFinish);
        }
    }

    private void tryInitWorkThread() {
        if (mThread != null) {
            return;
        }

        mThread = new HandlerThread("StepRunner");
        mThread.start();
        mSubHandler = new Handler(mThread.getLooper());
    }

    /**
     * Carries one launch step onto the worker and relays its callbacks back. The handler field is
     * bound to the looper of the thread that constructs it, which is the thread that called onRun.
     * The runner is held weakly, so callbacks stop once it is collected.
     */
    private static class InnerStep implements IBaseStepListener, Runnable {

        private IStep           mStep;
        private int             mGroupID;
        private int             mID;
        private WeakReference<AsyncLaunchStepRunner>    mListenerRef;
        private Handler         mHandler = new Handler(Looper.myLooper());

        public InnerStep(int nGroupID, int nID, IStep step, AsyncLaunchStepRunner listener) {
            mStep = step;
            mGroupID = nGroupID;
            mID = nID;
            mStep = step;
            // The runner set this BaseStep's listener in StepRunner.run. Replacing it here routes
            // step events through onStepEvent below, so they are posted back to the creating
            // thread instead of firing on the worker.
            if (mStep instanceof BaseStep) {
                ((BaseStep) step).setListener(this);
            }
            mListenerRef = new WeakReference<>(listener);
        }

        @Override
        public void run() {
            before();
            if (null != mStep) {
                mStep.run();
            }
            after();
        }

        @Override
        public void onStepEvent(final int nGroupID, final int nID, final String strKey, final String strValue) {
            if (null != mHandler) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mListenerRef) {
                            AsyncLaunchStepRunner listener = mListenerRef.get();
                            if (null != listener) {
                                listener.onStepEvent(nGroupID, nID, strKey, strValue);
                            }
                        }
                    }
                });
            }
        }

        public void before() {
            MLog.d("InnterStep", "Step start, groupid:" + mGroupID + " id:" + mID);
            if (null != mHandler) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mListenerRef) {
                            AsyncLaunchStepRunner listener = mListenerRef.get();
                            if (null != listener) {
                                listener.onStepStart(mGroupID, mID);
                            }
                        }
                    }
                });
            }
        }

        public void after() {
            MLog.d("InnterStep", "Step end, groupid:" + mGroupID + " id:" + mID);
            if (null != mHandler) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mListenerRef) {
                            AsyncLaunchStepRunner listener = mListenerRef.get();
                            if (null != listener) {
                                listener.onStepEnd(mGroupID, mID);
                            }
                        }
                    }
                });
            }
        }
    }
}
