/*
 * Callback that receives each push handler's return value in a map keyed by handler name.
 */
package com.tencent.melonteam.idl.push;

import com.tencent.melonteam.raf.base.RABox;

import java.util.HashMap;

public interface IRANotificationHandledCallBack {
    //这里返回的HashMap中，key是handler的名字（与onHandle中回传的一致），value是handler的返回值
    void onHandled(HashMap<String, RABox> handledValues);
}
