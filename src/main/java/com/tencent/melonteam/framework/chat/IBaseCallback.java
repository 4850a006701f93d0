/*
 * Asynchronous result callback: either a typed success value, or an int code with a message.
 */
package com.tencent.melonteam.framework.chat;

public interface IBaseCallback<Result> {
    void onSuccess(Result result);
    void onFailed(int code, String msg);
}
