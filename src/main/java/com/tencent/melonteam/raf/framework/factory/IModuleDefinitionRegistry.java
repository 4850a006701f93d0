/*
 * Contract for storing, removing and looking up module definitions by id; DefaultModuleFactory
 * implements it over a concurrent map.
 */
package com.tencent.melonteam.raf.framework.factory;

import com.tencent.melonteam.raf.framework.config.IModuleDefinition;

public interface IModuleDefinitionRegistry {
    boolean registerModuleDefinition(String id, IModuleDefinition moduleDefinition);
    void removeModuleDefinition(String id);
    IModuleDefinition getModuleDefinition(String id);
}
