package com.tencent.melonteam.userframework.model;

/**
 * Return database data callback
 *
 * @param <T>
 */
public abstract class DataCallback<T> {

    /**
     * database data delayed return
     * @param data
     */
    public abstract void onResult(T data);
}
