package com.tencent.melonteam.idl.push;

/**
 * Callback passed to IRARemotePushModule.setPushState.
 */
public interface IRASetStateCallBack {
    //result 0:成功 1:失败
    void onResult(int result, boolean isStartPush);
}
