package com.tencent.videocall.live.match;

/**
 * The reply shape the Flutter pages read: a result code, a message and the data.
 */
public class PlatformResultModel<T> {
    public long code;
    public String msg;
    public T data;
}
