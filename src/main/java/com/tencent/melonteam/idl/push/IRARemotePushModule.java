/*
 * Contract for a remote push module: call init before use and unInit after, configure it with
 * string pairs, register a push type, and pass incoming messages to onHandle.
 */
package com.tencent.melonteam.idl.push;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.raf.base.RABox;

import java.util.HashMap;

public interface IRARemotePushModule  {

    //module 初始化
    void init();

    //module 反初始化
    void unInit();

    //配置推送参数
    void setConfig(HashMap<String, String> configValues);

    //注册远程推送
    void registerForRemoteNotifications(int pushType);

    //处理推送消息
    void onHandle(String handleSubType, RABox values);

    void setNotificationHandledCallBack(IRANotificationHandledCallBack callBack);

    void setCommunicationModule(IRACommunicationModule communicationModule);

    /**
     * The callback reports 0 for success and 1 for failure.
     */
    void setPushState(int pushType,IRASetStateCallBack callBack);
}
