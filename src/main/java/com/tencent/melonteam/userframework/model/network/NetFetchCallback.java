package com.tencent.melonteam.userframework.model.network;

/**
 * Success and failure both end in the three-argument onResult. A code of 0 means success, and the
 * message is then null.
 */
public abstract class NetFetchCallback<T> {

    /**
     * 请求成功调用 onResult(0, null, T)
     */
    public void onResult(T t) {
        onResult(0, null, t);
    }

    /**
     * 请求结束时回调，errorCode 为 0 表示成功
     */
    public abstract void onResult(long errorCode, String msg, T t);
}
