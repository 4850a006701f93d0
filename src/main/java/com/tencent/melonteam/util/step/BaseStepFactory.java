/*
 * Keeps ordered lists of step IDs keyed by group, with fixed IDs for the process attach, process
 * create and launch groups. Building each step is left to subclasses through getStep.
 */
package com.tencent.melonteam.util.step;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseStepFactory implements IStepFactory {

    /*
       Group
     */
    /*
       Process 进程相关的
     */
    public static final int PROCESS_NONE = -1;
    public static final int PROCESS_ATTACH = 0;
    public static final int PROCESS_CREATE = 1;
    /*
       Launch 启动阶段
     */
    public static final int LAUNCHER_CREATE = 2;
    /*
       User 客户id从10开始
     */
    public static final int USER_GROUP_BASE = 10;

    /**
     * Maps a group ID to its step IDs in registration order. getGroup returns the stored list
     * itself, or null for an unregistered group, which StepRunner treats as nothing to run.
     */
    private HashMap<Integer, ArrayList<Integer>> mID2StepsMap = new HashMap<>();

    public void registerAttchGroup(int[] ids) {
        registerGroup(PROCESS_ATTACH, ids);
    }

    public void registerCreateGroup(int[] ids) {
        registerGroup(PROCESS_CREATE, ids);
    }

    public void registerLaunchGroup(int[] ids) {
        registerGroup(LAUNCHER_CREATE, ids);
    }

    public void registerUserGroup(int nGroupID, int[] ids) {
        registerGroup(nGroupID, ids);
    }

    /**
     * Registering a group again replaces its earlier list rather than adding to it. Duplicate IDs
     * within one array are kept and run twice.
     */
    private void registerGroup(int nGroupID, int[] ids) {
        ArrayList<Integer> group = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            group.add(ids[i]);
        }
        mID2StepsMap.put(nGroupID, group);
    }

    @Override
    public ArrayList<Integer> getGroup(int nGroupID) {
        return mID2StepsMap.get(nGroupID);
    }

    @Override
    public abstract BaseStep getStep(int nID);
}
