/*
 * Observer given the old and new login state as ints when the state changes.
 */
package com.tencent.melonteam.idl.communication;

public interface IRALoginStateObserver {
    void onLoginStateChange(int oldState, int newState);
}
