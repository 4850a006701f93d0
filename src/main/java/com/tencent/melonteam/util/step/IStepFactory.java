/*
 * Supplies the ordered step IDs of a group and the step built for each ID.
 */
package com.tencent.melonteam.util.step;

import java.util.ArrayList;

public interface IStepFactory {

    ArrayList<Integer> getGroup(int nGroupID);

    IStep getStep(int nID);

}
