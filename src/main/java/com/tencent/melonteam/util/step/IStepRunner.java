/*
 * Contract for running a factory's step groups by ID, reporting each step's start, its end with
 * progress counts, and custom events to one listener.
 */
package com.tencent.melonteam.util.step;

public interface IStepRunner {

    void init(IStepFactory factory);

    void setListener(IStepRunnerListener listener);

    void unInit();

    void run(int nGroupID);

    interface IStepRunnerListener {
        void onStepStart(int nGroupID, int nID);
        void onStepEnd(int nGroupID, int nID, int nTotal, int nFinish);
        void onStepEvent(int nGroupID, int nID, String key, String strValue);
    }
}
