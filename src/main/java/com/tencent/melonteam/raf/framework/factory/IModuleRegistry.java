/*
 * Contract for looking up, registering by scope and removing module instances by id.
 */
package com.tencent.melonteam.raf.framework.factory;

public interface IModuleRegistry {
    Object getModule(String id);
    void registerModule(String id, Object object, String scope);
    Object removeModule(String id);
}
