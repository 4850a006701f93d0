/*
 * Receives key/value events raised by a running step, tagged with its group and ID.
 */
package com.tencent.melonteam.util.step;

public interface IBaseStepListener {
    void onStepEvent(int nGroupID, int nID, String strKey, String strValue);
}
