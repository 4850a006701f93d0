/*
 * Base for steps that a runner can identify and listen to. The runner stamps the group and ID and
 * sets a listener, the subclass does its work in doStep, and fireStepEvent reports key/value pairs
 * tagged with that group and ID.
 */
package com.tencent.melonteam.util.step;

import android.os.SystemClock;

import com.tencent.melonteam.log.MLog;

import java.lang.ref.WeakReference;

public abstract class BaseStep implements IStep, Runnable {

    private static final String TAG = "BaseStep";

    /**
     * Held weakly, so events are dropped without error when no listener is set or the listener has
     * been collected.
     */
    private WeakReference<IBaseStepListener> mListener;
    private int                   mGroupID;
    private int                   mID;

    public BaseStep() {
    }

    public void setListener(IBaseStepListener listener) {
        mListener = new WeakReference<>(listener);
    }

    public void setGroupID(int nID) {
        mGroupID = nID;
    }

    public void setID(int nID) {
        mID = nID;
    }

    public int getGroupID() {
        return mGroupID;
    }

    public int getID() {
        return mID;
    }

    public void fireStepEvent(String strKey, String strValue) {
        IBaseStepListener listener = null;
        if (null != mListener) {
            listener = mListener.get();
        }
        if (null != listener) {
            listener.onStepEvent(mGroupID, mID, strKey, strValue);
        }
    }

    @Override
    public void run() {
        try {
            long lstTime = SystemClock.uptimeMillis();
            doStep();
            long useTime = SystemClock.uptimeMillis() - lstTime;
            MLog.d(TAG, "yarkey run step [" + getClass().getSimpleName() + "] cost : " + useTime);
        } catch (Throwable e) {
            MLog.e(TAG, "exception" + e.toString());
        }
    }

    public abstract void doStep();
}
