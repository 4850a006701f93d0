/*
 * Stores the single callback shared by login implementations; registering again replaces it, and
 * getCallback returns null until one is registered.
 */
package com.tencent.melonteam.communication.login.thirdpartlogin;

public abstract class BaseThirdPartLoginApi implements IThirdPartLoginApi {
    private static final String TAG = "ra.communication.login.BaseOpenLoginApi";

    private IThirdPartLoginCallback mLoginCallback;

    @Override
    public void registerCallback(IThirdPartLoginCallback callback) {
        mLoginCallback = callback;
    }

    public IThirdPartLoginCallback getCallback() {
        return mLoginCallback;
    }
}
