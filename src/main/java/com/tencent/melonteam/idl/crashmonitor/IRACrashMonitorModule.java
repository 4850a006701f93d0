/*
 * Declares the crash monitor's calls: init with an app id, app info and callback, user and scene
 * tagging, and exception reporting through a RABox.
 */
package com.tencent.melonteam.idl.crashmonitor;

import com.tencent.melonteam.raf.base.RABox;

import java.util.HashMap;

public interface IRACrashMonitorModule {

    void init(String appid, IRACrashAppInfoModel modelInfo, IRACrashCallBack callBack);

    void setUserId(String userId);

    void setUserValue(HashMap<String,String> userInfo);

    void setSceneTag(int sceneTag);

    void reportException(RABox paramBox);

}
