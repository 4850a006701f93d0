/*
 * Declares one hook that takes a RABox and returns a map of string pairs.
 */
package com.tencent.melonteam.idl.crashmonitor;

import com.tencent.melonteam.raf.base.RABox;

import java.util.HashMap;

public interface IRACrashCallBack {

    HashMap<String,String> onCrashHandleStart(RABox box);

}
