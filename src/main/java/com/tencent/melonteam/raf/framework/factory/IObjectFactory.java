/*
 * Builds a T from a key, with init() and unInit() lifecycle steps.
 */
package com.tencent.melonteam.raf.framework.factory;

public interface IObjectFactory<TKeyType, T> {
    T create(TKeyType id);
    boolean init();
    void unInit();
}
